/*
 * Binds the offer layout that inflate creates, giving typed access to two images, a loader, skip
 * and validate buttons and an included text-entry row. inflate creates the root, optionally adds
 * it to the parent, then calls bind, which checks every required id in order and throws on the
 * first one missing. The linear_action container is required but not kept. The loader and
 * text-entry children are wrapped in their own nested bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class CouponBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final LabeledIconRowBinding textEnter;

  @NonNull
  public final MaterialButton validateButton;

  public CouponBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgBackground,
      @NonNull ImageView imgCoupon, @NonNull ProgressBinding loader,
      @NonNull MaterialButton skipButton, @NonNull LabeledIconRowBinding textEnter,
      @NonNull MaterialButton validateButton) {
    this.rootLayout = rootLayout;
    this.imgBackground = imgBackground;
    this.imgCoupon = imgCoupon;
    this.loader = loader;
    this.skipButton = skipButton;
    this.textEnter = textEnter;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Only checked for presence: a missing linear_action makes bind throw, yet the binding keeps
      // no field for it.
      id = R.id.linear_action;
      LinearLayout linearAction = ViewBindings.findChildViewById(rootView, id);
      if (linearAction == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.textEnter;
      View textEnter = ViewBindings.findChildViewById(rootView, id);
      if (textEnter == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_textEnter = LabeledIconRowBinding.bind(textEnter);

      id = R.id.validateButton;
      MaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the inflated layout's root must be one.
      return new CouponBinding((ConstraintLayout) rootView, imgBackground, imgCoupon,
          binding_loader, skipButton, binding_textEnter, validateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while leaving attachment to the step below. The view returned here is therefore the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.offer_type_j_new_offer, parent, false);
    // When attachToParent is false, adding getRoot() to a parent is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
