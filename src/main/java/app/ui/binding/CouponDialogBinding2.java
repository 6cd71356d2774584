/*
 * Binds a coupon dialog layout, giving typed access to its action and skip buttons and its
 * background and coupon images. bind checks five ids in a fixed order and stops at the first one
 * missing, throwing with its resource name. Otherwise it passes the found views to the
 * constructor, which only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class CouponDialogBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final MaterialButton skipButton;

  /**
   * Parameter order differs from field order: the two images come first, then the root, then the
   * two buttons. Both image parameters share a type, so swapping them compiles and exchanges
   * backgroundImage and couponImage, and the same holds for the two buttons.
   */
  public CouponDialogBinding2(@NonNull ImageView backgroundImage, @NonNull ImageView couponImage,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull MaterialButton skipButton) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.backgroundImage = backgroundImage;
    this.couponImage = couponImage;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CouponDialogBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // buttonGroup must exist below the root but is not stored; its absence throws here, before
      // either image is looked up.
      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // img_background reaches backgroundImage and img_coupon reaches couponImage only through
      // this argument order.
      return new CouponDialogBinding2(imgBackground, imgCoupon, (ConstraintLayout) rootView,
          actionButton, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
