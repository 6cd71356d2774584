/*
 * Binds the scan_express_payment_mode_screen layout, a ConstraintLayout screen that combines an
 * action bar, a loader, two checkable cards, a cart summary, a payment types container, an
 * information message and a continue button. Five of the children are included layouts: each is
 * found by ID and then wrapped by its own binding's bind call. The barrier and orTv are looked up
 * only to prove they exist. inflate builds the tree and calls bind, which raises a
 * NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class PaymentSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final TextView informationMessage;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final CheckableCardBinding payerAvecCasinoMax;

  @NonNull
  public final CheckableCardBinding payerEnCaisse;

  @NonNull
  public final LinearLayout paymentTypesContainer;

  @NonNull
  public final CartSummaryBinding recapPanier;

  @NonNull
  public final MaterialButton unknownContinueButton;

  public PaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull TextView informationMessage,
      @NonNull ProgressBinding loader, @NonNull CheckableCardBinding payerAvecCasinoMax,
      @NonNull CheckableCardBinding payerEnCaisse, @NonNull LinearLayout paymentTypesContainer,
      @NonNull CartSummaryBinding recapPanier, @NonNull MaterialButton unknownContinueButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.informationMessage = informationMessage;
    this.loader = loader;
    this.payerAvecCasinoMax = payerAvecCasinoMax;
    this.payerEnCaisse = payerEnCaisse;
    this.paymentTypesContainer = paymentTypesContainer;
    this.recapPanier = recapPanier;
    this.unknownContinueButton = unknownContinueButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryBinding bind(@NonNull View rootView) {
    // A local variable updated before each lookup, so after a break it holds the ID just missed;
    // it only ever names IDs of this layout, never those of the included layouts.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Each included view is handed to its own binding class right after it is found; the holder
      // stores that binding, not the raw View.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.barrier;
      // The Barrier is a ConstraintLayout helper; it is required here but never stored.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.informationMessage;
      TextView informationMessage = ViewBindings.findChildViewById(rootView, id);
      if (informationMessage == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.orTv;
      TextView orTv = ViewBindings.findChildViewById(rootView, id);
      if (orTv == null) {
        break missingId;
      }

      id = R.id.payerAvecCasinoMax;
      View payerAvecCasinoMax = ViewBindings.findChildViewById(rootView, id);
      if (payerAvecCasinoMax == null) {
        break missingId;
      }
      // Both payment cards use CheckableCardBinding, so the holder keeps two separate instances,
      // one for each included view.
      CheckableCardBinding binding_payerAvecCasinoMax = CheckableCardBinding.bind(payerAvecCasinoMax);

      id = R.id.payerEnCaisse;
      View payerEnCaisse = ViewBindings.findChildViewById(rootView, id);
      if (payerEnCaisse == null) {
        break missingId;
      }
      CheckableCardBinding binding_payerEnCaisse = CheckableCardBinding.bind(payerEnCaisse);

      id = R.id.paymentTypesContainer;
      LinearLayout paymentTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesContainer == null) {
        break missingId;
      }

      id = R.id.recapPanier;
      View recapPanier = ViewBindings.findChildViewById(rootView, id);
      if (recapPanier == null) {
        break missingId;
      }
      CartSummaryBinding binding_recapPanier = CartSummaryBinding.bind(recapPanier);

      id = R.id.unknownContinueButton;
      MaterialButton unknownContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (unknownContinueButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root other than a ConstraintLayout throws
      // ClassCastException only after all children were found.
      return new PaymentSummaryBinding((ConstraintLayout) rootView, binding_actionBar,
          informationMessage, binding_loader, binding_payerAvecCasinoMax, binding_payerEnCaisse,
          paymentTypesContainer, binding_recapPanier, unknownContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  public static PaymentSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_express_payment_mode_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }
}
