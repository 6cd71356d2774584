/*
 * Gives typed access to a card layout rooted in a ConstraintLayout: a code block with a copy
 * button, two shaped images, a loader, two action views and two text views. bind looks up each id
 * in order, wraps the loader in ProgressBinding, and stores every view it checks. The first id
 * with no view is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CouponCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.bloc_code. Several ids use snake_case while the fields use camelCase, so
   * renaming a field does not change the id it is bound from.
   */
  public final MaterialCardView blocCode;

  public final MaterialButton copyCodeButton;

  public final ShapeableImageView imgBackground;

  public final ShapeableImageView imgCoupon;

  public final ProgressBinding loader;

  /**
   * Typed as TextView, so any TextView subclass placed at R.id.moreInfoButton binds here.
   */
  public final TextView moreInfoButton;

  public final MaterialButton seeOfferButton;

  public final TextView txtCode;

  public final TextView txtLabelMyCode;

  public CouponCardBinding(ConstraintLayout rootView,
      MaterialCardView blocCode, MaterialButton copyCodeButton,
      ShapeableImageView imgBackground, ShapeableImageView imgCoupon,
      ProgressBinding loader, TextView moreInfoButton,
      MaterialButton seeOfferButton, TextView txtCode,
      TextView txtLabelMyCode) {
    this.rootView = rootView;
    this.blocCode = blocCode;
    this.copyCodeButton = copyCodeButton;
    this.imgBackground = imgBackground;
    this.imgCoupon = imgCoupon;
    this.loader = loader;
    this.moreInfoButton = moreInfoButton;
    this.seeOfferButton = seeOfferButton;
    this.txtCode = txtCode;
    this.txtLabelMyCode = txtLabelMyCode;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root must be a ViewGroup for any child lookup to succeed. Otherwise the first id,
   * R.id.bloc_code, is reported missing.
   */
  public static CouponCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bloc_code;
      MaterialCardView blocCode = ViewBindings.findChildViewById(rootView, id);
      if (blocCode == null) {
        break missingId;
      }

      id = R.id.copyCodeButton;
      MaterialButton copyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeButton == null) {
        break missingId;
      }

      id = R.id.img_background;
      ShapeableImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ShapeableImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      // ProgressBinding.bind runs only after the loader's root view was found under R.id.loader.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.moreInfoButton;
      TextView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.seeOfferButton;
      MaterialButton seeOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (seeOfferButton == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_label_my_code;
      TextView txtLabelMyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelMyCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all nine children
      // were found.
      return new CouponCardBinding((ConstraintLayout) rootView, blocCode, copyCodeButton,
          imgBackground, imgCoupon, binding_loader, moreInfoButton, seeOfferButton, txtCode,
          txtLabelMyCode);
    }
    // Example: if txt_code is absent, id is R.id.txt_code at the break and the message names it,
    // while txt_label_my_code is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
