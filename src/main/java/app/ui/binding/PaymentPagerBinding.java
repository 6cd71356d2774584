/*
 * Binds a paged screen on a ConstraintLayout root. It exposes a ViewPager2, three MaterialButtons
 * and an included action bar wrapped as an ActionBarBinding. bind() resolves the ids in a fixed
 * order and reports the first absent one as a NullPointerException carrying its resource name. The
 * linear_button container must exist but is not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PaymentPagerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final MaterialButton activatePaymentButton;

  public final MaterialButton nextButton;

  public final ViewPager2 pager;

  public final MaterialButton previousButton;

  public PaymentPagerBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      MaterialButton activatePaymentButton, MaterialButton nextButton, ViewPager2 pager,
      MaterialButton previousButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activatePaymentButton = activatePaymentButton;
    this.nextButton = nextButton;
    this.pager = pager;
    this.previousButton = previousButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each step assigns id before searching, so the failure path after the labelled block names the
   * exact view that returned null.
   */
  public static PaymentPagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar's root is passed to ActionBarBinding.bind() before later ids are checked.
      // The resulting binding, not the raw view, becomes the actionBar field.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.activatePaymentButton;
      MaterialButton activatePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (activatePaymentButton == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout; a view of another class under this id would fail with
      // ClassCastException. It is discarded after the check.
      id = R.id.linear_button;
      ConstraintLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.previousButton;
      MaterialButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // The root cast happens only after all children were found, so a wrong root type surfaces
      // last.
      return new PaymentPagerBinding((ConstraintLayout) rootView, binding_actionBar,
          activatePaymentButton, nextButton, pager, previousButton);
    }
    // Only a break leads here, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
