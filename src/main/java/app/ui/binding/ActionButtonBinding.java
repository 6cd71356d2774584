/*
 * Holds typed references to the views of a ConstraintLayout-rooted layout that has a button, a
 * background image and a coupon image. The static bind looks up each child by id in a fixed order
 * and wraps the views in an instance whose fields are final and set once. getRoot returns the
 * layout that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ShapeableImageView imgCoupon;

  public ActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView backgroundImage,
      @NonNull ShapeableImageView couponImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imgBackground = backgroundImage;
    this.imgCoupon = couponImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to a single error path. Because id always
    // holds the last id tried, the message names the first view not found. For example, if
    // actionButton exists but img_background does not, the error names img_background.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ShapeableImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActionButtonBinding((ConstraintLayout) rootView, actionButton, imgBackground,
          imgCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
