/*
 * Binds the cart screen layout. Besides plain views it nests other bindings: the action bar,
 * summary panel and voucher loader go to their own bind methods, and the two overlay bindings are
 * built directly from a card view and its inner button. bind walks the required ids in a fixed
 * order, and each include that is found opens a nested branch. A null either breaks out of the
 * labeled block or falls through the nested ifs, and both routes reach the shared throw with id
 * naming the last view tried. The result is built only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CartPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Named toolbar here but resolved from the actionBar id.
   */
  @NonNull
  public final ActionBarBinding toolbar;

  @NonNull
  public final View overlapBackground;

  @NonNull
  public final ButtonCardBinding activatedOverlay;

  /**
   * Holds the binding built from the boxOverlapBrdDisactivated card; the constructor parameter for
   * it is called disactivatedOverlay.
   */
  @NonNull
  public final CardButtonBinding boxOverlapBrdDisactivated;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View listOverlay;

  @NonNull
  public final CartSummaryBinding recap;

  @NonNull
  public final ProgressBinding voucherLoader;

  public CartPageBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding toolbar,
      @NonNull View overlapBackground, @NonNull ButtonCardBinding activatedOverlay,
      @NonNull CardButtonBinding disactivatedOverlay, @NonNull Button continueButton,
      @NonNull RecyclerView list, @NonNull View listOverlay, @NonNull CartSummaryBinding recap,
      @NonNull ProgressBinding voucherLoader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.overlapBackground = overlapBackground;
    this.activatedOverlay = activatedOverlay;
    this.boxOverlapBrdDisactivated = disactivatedOverlay;
    this.continueButton = continueButton;
    this.list = list;
    this.listOverlay = listOverlay;
    this.recap = recap;
    this.voucherLoader = voucherLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        // Any exception from the nested bind propagates from here, before the remaining ids are
        // checked.
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.boxBackgroundOverlap;
        View boxBackgroundOverlap = ViewBindings.findChildViewById(rootView, id);
        if (boxBackgroundOverlap == null) {
          break missingId;
        }

        id = R.id.boxContinueButton;
        CardView boxContinueButton = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (boxContinueButton == null) {
          break missingId;
        }

        id = R.id.boxOverlapBrdActivated;
        View boxOverlapBrdActivated = ViewBindings.findChildViewById(rootView, id);
        if (boxOverlapBrdActivated == null) {
          break missingId;
        }
        // The included overlays are bound inline; a missing inner button is reported against the overlay itself.
        Button activatedButton = (Button) ViewBindings.findChildViewById(boxOverlapBrdActivated, R.id.button);
        // Unlike the label-based path, this throw names R.id.button, so the message does not say
        // which of the two overlays lacked it.
        if (activatedButton == null) {
          String missingButtonId =
              boxOverlapBrdActivated.getResources().getResourceName(R.id.button);
          throw new NullPointerException("Missing required view with ID: ".concat(missingButtonId));
        }
        // The overlay root is cast to CardView, so the view under boxOverlapBrdActivated must be a
        // CardView or a ClassCastException is thrown.
        ButtonCardBinding binding_activatedOverlay =
            new ButtonCardBinding((CardView) boxOverlapBrdActivated, activatedButton);

        id = R.id.boxOverlapBrdDisactivated;
        View boxOverlapBrdDisactivated = ViewBindings.findChildViewById(rootView, id);
        if (boxOverlapBrdDisactivated == null) {
          break missingId;
        }
        // Same inline pattern as the activated overlay, but the inner button is cast to
        // MaterialButton and wrapped in CardButtonBinding rather than ButtonCardBinding.
        MaterialButton disactivatedButton =
            (MaterialButton) ViewBindings.findChildViewById(boxOverlapBrdDisactivated, R.id.button);
        if (disactivatedButton == null) {
          String missingButtonId =
              boxOverlapBrdDisactivated.getResources().getResourceName(R.id.button);
          throw new NullPointerException("Missing required view with ID: ".concat(missingButtonId));
        }
        CardButtonBinding binding_disactivatedOverlay =
            new CardButtonBinding((CardView) boxOverlapBrdDisactivated, disactivatedButton);

        id = R.id.continueButton;
        Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (continueButton == null) {
          break missingId;
        }

        id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
          break missingId;
        }

        // The id is spelled listOverLay with a capital L, and the view is stored in the
        // listOverlay field.
        id = R.id.listOverLay;
        View listOverLay = ViewBindings.findChildViewById(rootView, id);
        if (listOverLay == null) {
          break missingId;
        }

        id = R.id.recapPanier;
        View recapPanier = ViewBindings.findChildViewById(rootView, id);
        // The last two ids are both includes. If either is null, the nested ifs end without a
        // return and the final throw reports it; for example, recapPanier present but
        // voucherLoader absent leaves id equal to R.id.voucherLoader.
        if (recapPanier != null) {
          CartSummaryBinding binding_recap = CartSummaryBinding.bind(recapPanier);
          id = R.id.voucherLoader;
          View voucherLoader = ViewBindings.findChildViewById(rootView, id);
          if (voucherLoader != null) {
            ProgressBinding binding_voucherLoader = ProgressBinding.bind(voucherLoader);
            return new CartPageBinding((ConstraintLayout) rootView, binding_actionBar,
                boxBackgroundOverlap, binding_activatedOverlay, binding_disactivatedOverlay,
                continueButton, list, listOverLay, binding_recap, binding_voucherLoader);
          }
        }
      }
    }
    // Reached by a break or a fall-through; the stored id is resolved through rootView's resources
    // to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
