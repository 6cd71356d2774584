/*
 * Holds typed references to the views of an action layout rooted at a FrameLayout: two buttons, an
 * info image, a nested loader binding and four text views. bind looks up each required child by id
 * in a fixed order and wraps the loader through ProgressBinding.bind. It builds the instance only
 * when every lookup succeeds, and getRoot hands back the FrameLayout for attaching to a screen.
 * The fields are final and set once in the constructor, so a binding never changes which views it
 * points at.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fr.valtavik.fidelite.R;

public final class ActionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton disabledButton;

  @NonNull
  public final ImageView imgInfo;

  /**
   * This is a nested binding rather than a view, so its own required child, progres_bar, is
   * checked while bind runs.
   */
  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final MaterialTextView discountAmount;

  @NonNull
  public final MaterialTextView discountUnit;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * The txt-prefixed arguments fill the shorter discountAmount, discountUnit, subTitle and title
   * fields.
   */
  public ActionBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull MaterialButton disabledButton, @NonNull ImageView imgInfo,
      @NonNull ProgressBinding loader, @NonNull MaterialTextView txtDiscountAmount,
      @NonNull MaterialTextView txtDiscountUnit, @NonNull MaterialTextView txtSubTitle,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.disabledButton = disabledButton;
    this.imgInfo = imgInfo;
    this.loader = loader;
    this.discountAmount = txtDiscountAmount;
    this.discountUnit = txtDiscountUnit;
    this.subTitle = txtSubTitle;
    this.title = txtTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails and control breaks out of the block, it
    // still names that view, so the exception reports the first missing id in lookup order.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.disabledButton;
      MaterialButton disabledButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledButton == null) {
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
      // Runs only after the loader view is found. If that view lacks progres_bar,
      // ProgressBinding.bind throws with that id instead.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // Snake_case ids map to camelCase fields, for example txt_discount_amount to
      // discountAmount.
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

      // The cast runs only after every lookup succeeds, so a root that is not a FrameLayout fails
      // with ClassCastException rather than the missing-id message.
      return new ActionBinding((FrameLayout) rootView, actionButton, disabledButton, imgInfo,
          binding_loader, txtDiscountAmount, txtDiscountUnit, txtSubTitle, txtTitle);
    }
    // Reached only through break missingId. For example, if disabledButton is absent, id equals
    // R.id.disabledButton and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
