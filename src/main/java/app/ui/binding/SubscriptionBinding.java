/*
 * Gives typed access to a ConstraintLayout screen with an action bar, three buttons, an included
 * price card and two text views. bind checks each id in a fixed order and builds nested bindings
 * for the action bar and price card as their roots are found. It constructs the result only when
 * every lookup succeeds. The first missing id is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SubscriptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final MaterialButton btnFidDisplayBarcode;

  public final MaterialButton btnFidDisplayCard;

  public final MaterialButton btnFloaDisplayBarcode;

  /**
   * Nested binding from PriceCardBinding.bind, built from the child under R.id.itemSelectRate.
   */
  public final PriceCardBinding itemSelectRate;

  public final TextView tvSubscriptionTitle;

  public final TextView tvSubscriptionWarning;

  public SubscriptionBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      MaterialButton btnFidDisplayBarcode, MaterialButton btnFidDisplayCard,
      MaterialButton btnFloaDisplayBarcode, PriceCardBinding itemSelectRate,
      TextView tvSubscriptionTitle, TextView tvSubscriptionWarning) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnFidDisplayBarcode = btnFidDisplayBarcode;
    this.btnFidDisplayCard = btnFidDisplayCard;
    this.btnFloaDisplayBarcode = btnFloaDisplayBarcode;
    this.itemSelectRate = itemSelectRate;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.tvSubscriptionWarning = tvSubscriptionWarning;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * A rootView that is not a ViewGroup fails at the first id, R.id.actionBar.
   */
  public static SubscriptionBinding bind(View rootView) {
    // Set before each lookup so that after a break it still holds the id that found nothing.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.btnFidDisplayBarcode;
      MaterialButton btnFidDisplayBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnFidDisplayBarcode == null) {
        break missingId;
      }

      id = R.id.btnFidDisplayCard;
      MaterialButton btnFidDisplayCard = ViewBindings.findChildViewById(rootView, id);
      if (btnFidDisplayCard == null) {
        break missingId;
      }

      id = R.id.btnFloaDisplayBarcode;
      MaterialButton btnFloaDisplayBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnFloaDisplayBarcode == null) {
        break missingId;
      }

      id = R.id.itemSelectRate;
      View itemSelectRate = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectRate == null) {
        break missingId;
      }
      PriceCardBinding binding_itemSelectRate = PriceCardBinding.bind(itemSelectRate);

      // ivFaqAttention must be present but is not stored in any field.
      id = R.id.ivFaqAttention;
      ImageView ivFaqAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqAttention == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionWarning;
      TextView tvSubscriptionWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionWarning == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The three buttons share a
      // type, so their argument order is checked only by position.
      return new SubscriptionBinding((ConstraintLayout) rootView, binding_actionBar,
          btnFidDisplayBarcode, btnFidDisplayCard, btnFloaDisplayBarcode, binding_itemSelectRate,
          tvSubscriptionTitle, tvSubscriptionWarning);
    }
    // Example: with ivFaqAttention missing, the nested bindings are already built but not
    // returned, id stays R.id.ivFaqAttention, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
