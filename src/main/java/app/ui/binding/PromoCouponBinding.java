/*
 * Binds a promotional coupon layout. bind looks up the background image, the coupon image, a link
 * button and the text views by id in order, and throws a NullPointerException naming the first id
 * that returns null. Otherwise it builds the binding with the root cast to ConstraintLayout. The
 * constructor copies the views into public final fields, and getRoot returns the root given to
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PromoCouponBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView background;

  public final ShapeableImageView coupon;

  public final MaterialButton linkButton;

  /**
   * Filled from the constructor's legalMentions parameter, which bind takes from the
   * txt_legal_mentions id.
   */
  public final TextView txtLegalMentions;

  public final TextView title;

  public PromoCouponBinding(ConstraintLayout rootView, ImageView background,
      ShapeableImageView coupon, MaterialButton linkButton,
      TextView legalMentions, TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.coupon = coupon;
    this.linkButton = linkButton;
    this.txtLegalMentions = legalMentions;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Field names differ from the layout ids: background comes from img_background, coupon from
   * img_coupon, title from txt_title. Renaming an id means
   * changing its lookup here.
   */
  public static PromoCouponBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the id that returned null.
    int id;
    missingId: {
      id = R.id.img_background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      // Typed as ShapeableImageView, so the view under img_coupon must be one or the assignment
      // fails with ClassCastException; the background lookup only needs an ImageView.
      ShapeableImageView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.linkButton;
      MaterialButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.txt_legal_mentions;
      TextView legalMentions = ViewBindings.findChildViewById(rootView, id);
      if (legalMentions == null) {
        break missingId;
      }

      id = R.id.txt_recompense;
      TextView txtRecompense = ViewBindings.findChildViewById(rootView, id);
      if (txtRecompense == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // txtLegalMentions and title are both TextView; keep the argument order aligned with the
      // constructor.
      return new PromoCouponBinding((ConstraintLayout) rootView, background, coupon, linkButton,
          legalMentions, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
