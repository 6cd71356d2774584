/*
 * Gives typed access to a coupon card's views: clip and declip buttons, an info icon, a loading
 * overlay and four text views for title, subtitle, discount amount and discount unit. bind checks
 * ten children in order and wraps the loader include in ProgressBinding. Two of those children, a
 * background image and an action row, are not held by the returned object. Construction succeeds
 * only when all ten are found and the root is a ConstraintLayout; otherwise an exception names the
 * first missing id.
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
import com.google.android.material.textview.MaterialTextView;

import fr.valtavik.fidelite.R;

public final class CouponClipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton clipButton;

  @NonNull
  public final MaterialButton declipButton;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final MaterialTextView txtDiscountAmount;

  @NonNull
  public final MaterialTextView txtDiscountUnit;

  @NonNull
  public final MaterialTextView txtSubTitle;

  @NonNull
  public final MaterialTextView txtTitle;

  public CouponClipBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton clipButton,
      @NonNull MaterialButton declipButton, @NonNull ImageView imgInfo,
      @NonNull ProgressBinding loader, @NonNull MaterialTextView txtDiscountAmount,
      @NonNull MaterialTextView txtDiscountUnit, @NonNull MaterialTextView txtSubTitle,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.clipButton = clipButton;
    this.declipButton = declipButton;
    this.imgInfo = imgInfo;
    this.loader = loader;
    this.txtDiscountAmount = txtDiscountAmount;
    this.txtDiscountUnit = txtDiscountUnit;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponClipBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives one exit for all ten checks. A break skips the constructor call and
    // lands on the error path, with id holding the failing lookup.
    missingId: {
      // This lookup, like linear_action below, only enforces that the view is present; the
      // constructor receives neither view.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clipButton;
      MaterialButton clipButton = ViewBindings.findChildViewById(rootView, id);
      if (clipButton == null) {
        break missingId;
      }

      id = R.id.declipButton;
      MaterialButton declipButton = ViewBindings.findChildViewById(rootView, id);
      if (declipButton == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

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
      // The include is bound only after its container is found, so ProgressBinding.bind gets a
      // non-null view. A failure inside that call propagates from here.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.txt_discount_amount;
      MaterialTextView txtDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txt_discount_unit;
      MaterialTextView txtDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountUnit == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      MaterialTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast happens after all ten lookups, so a missing child is reported before a wrong root
      // type would be.
      return new CouponClipBinding((ConstraintLayout) rootView, clipButton, declipButton, imgInfo,
          binding_loader, txtDiscountAmount, txtDiscountUnit, txtSubTitle, txtTitle);
    }
    // Example: a card with every child except txt_sub_title passes eight checks and fails at the
    // ninth, so the message ends in id/txt_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
