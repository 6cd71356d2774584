/*
 * Binds the payment-cards screen. bind finds eleven children under a ConstraintLayout root. It
 * wraps five of them (addCbCard, cardWithPayment, loader, manageCard, understandPayment) in their
 * own binding classes and keeps the other six as plain views. Each step stores its ID before the
 * lookup, so the first missing child ends the block and its resource name goes into a
 * NullPointerException. Nested binds run as soon as their view is found, so an error inside an
 * included layout stops bind before later IDs are tried.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PaymentCardsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AddCardBinding addCbCard;

  public final PaymentBinding cardWithPayment;

  /**
   * Typed as plain View, so any widget carrying this ID is accepted.
   */
  public final View emptyViewForBa;

  public final ProgressBinding loader;

  /**
   * manageCard and understandPayment share the MenuItemBinding type, and each has a CardView field
   * of similar name found under a separate ID.
   */
  public final MenuItemBinding manageCard;

  public final CardView manageCardContainer;

  public final CardView noCbContainer;

  public final CardView paymentContainer;

  public final TextView topText;

  public final MenuItemBinding understandPayment;

  public final CardView understandPaymentContainer;

  public PaymentCardsBinding(ConstraintLayout rootView,
      AddCardBinding addCbCard, PaymentBinding cardWithPayment,
      View emptyViewForBa, ProgressBinding loader,
      MenuItemBinding manageCard, CardView manageCardContainer,
      CardView noCbContainer, CardView paymentContainer,
      TextView topText, MenuItemBinding understandPayment,
      CardView understandPaymentContainer) {
    this.rootView = rootView;
    this.addCbCard = addCbCard;
    this.cardWithPayment = cardWithPayment;
    this.emptyViewForBa = emptyViewForBa;
    this.loader = loader;
    this.manageCard = manageCard;
    this.manageCardContainer = manageCardContainer;
    this.noCbContainer = noCbContainer;
    this.paymentContainer = paymentContainer;
    this.topText = topText;
    this.understandPayment = understandPayment;
    this.understandPaymentContainer = understandPaymentContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PaymentCardsBinding bind(View rootView) {
    // id tracks the step in progress and is read only on the failure path.
    int id;
    missingId: {
      id = R.id.addCbCard;
      View addCbCard = ViewBindings.findChildViewById(rootView, id);
      if (addCbCard == null) {
        break missingId;
      }
      AddCardBinding binding_addCbCard = AddCardBinding.bind(addCbCard);

      id = R.id.cardWithPayment;
      View cardWithPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardWithPayment == null) {
        break missingId;
      }
      PaymentBinding binding_cardWithPayment = PaymentBinding.bind(cardWithPayment);

      id = R.id.emptyViewForBa;
      View emptyViewForBa = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewForBa == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.manageCard;
      View manageCard = ViewBindings.findChildViewById(rootView, id);
      if (manageCard == null) {
        break missingId;
      }
      // MenuItemBinding.bind runs here for manageCard and again below for understandPayment, each
      // time on its own view.
      MenuItemBinding binding_manageCard = MenuItemBinding.bind(manageCard);

      id = R.id.manageCardContainer;
      // The CardView type is enforced by the assignment. A child with this ID of another type
      // throws ClassCastException, not the NullPointerException used for absence.
      CardView manageCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageCardContainer == null) {
        break missingId;
      }

      id = R.id.noCbContainer;
      CardView noCbContainer = ViewBindings.findChildViewById(rootView, id);
      if (noCbContainer == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      CardView paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.understandPayment;
      View understandPayment = ViewBindings.findChildViewById(rootView, id);
      if (understandPayment == null) {
        break missingId;
      }
      MenuItemBinding binding_understandPayment = MenuItemBinding.bind(understandPayment);

      id = R.id.understandPaymentContainer;
      CardView understandPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (understandPaymentContainer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, so a root of another type throws
      // ClassCastException only after all eleven children were found.
      return new PaymentCardsBinding((ConstraintLayout) rootView, binding_addCbCard,
          binding_cardWithPayment, emptyViewForBa, binding_loader, binding_manageCard,
          manageCardContainer, noCbContainer, paymentContainer, topText, binding_understandPayment,
          understandPaymentContainer);
    }
    // The message carries the full resource name, such as fr.valtavik.fidelite:id/topText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
