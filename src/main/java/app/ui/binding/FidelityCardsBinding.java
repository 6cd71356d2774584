/*
 * Checks that a ConstraintLayout root holds thirteen required child views and keeps eleven of
 * them, plus the root, as typed fields. Bind walks the IDs in a fixed order, each check nested in
 * the previous one. When a child is an included layout, bind hands that view to the matching
 * PaymentBinding, BarCodeCardBinding, ProgressBinding or MenuItemBinding bind method and stores
 * the result rather than the raw view. The running id variable lets the single exception at the
 * end name the first absent ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class FidelityCardsBinding implements ViewBinding {
    public final CardView addCBContainer;
    /**
     * Typed wrapper for the included cardWithPayment layout, not the raw view; fidelityCard,
     * loader, manageCard and understandPayment are wrapped the same way.
     */
    public final PaymentBinding cardWithPayment;
    public final LinearLayout cardsBox;
    public final BarCodeCardBinding fidelityCard;
    public final CardView fidelityCardContainer;
    public final ProgressBinding loader;
    /**
     * manageCard and understandPayment both use MenuItemBinding, so each holds its own instance
     * bound to a different included view.
     */
    public final MenuItemBinding manageCard;
    public final CardView paymentContainer;
    public final ConstraintLayout rootView;
    public final TextView topText;
    public final MenuItemBinding understandPayment;
    public final CardView understandPaymentContainer;

    public FidelityCardsBinding(ConstraintLayout rootView, CardView addCBContainer, PaymentBinding cardWithPayment, LinearLayout cardsBox, BarCodeCardBinding fidelityCard, CardView fidelityCardContainer, ProgressBinding loader, MenuItemBinding manageCard, CardView paymentContainer, TextView topText, MenuItemBinding understandPayment, CardView understandPaymentContainer) {
        this.rootView = rootView;
        this.addCBContainer = addCBContainer;
        this.cardWithPayment = cardWithPayment;
        this.cardsBox = cardsBox;
        this.fidelityCard = fidelityCard;
        this.fidelityCardContainer = fidelityCardContainer;
        this.loader = loader;
        this.manageCard = manageCard;
        this.paymentContainer = paymentContainer;
        this.topText = topText;
        this.understandPayment = understandPayment;
        this.understandPaymentContainer = understandPaymentContainer;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FidelityCardsBinding bind(View rootView) {
        // id is reassigned before every lookup; if e.g. paymentContainer is missing, the chain
        // exits right after id = R.id.paymentContainer and the message ends in
        // id/paymentContainer.
        int id = R.id.addCBContainer;
        CardView addCBContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.addCBContainer);
        if (addCBContainer != null) {
            id = R.id.barrier;
            // The barrier must exist or bind throws, but it is not passed to the constructor.
            Barrier mainBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
            if (mainBarrier != null) {
                id = R.id.cardWithPayment;
                View cardWithPayment = ViewBindings.findChildViewById(rootView, R.id.cardWithPayment);
                if (cardWithPayment != null) {
                    // The sub-binding is built as soon as its view is found, so any exception from
                    // PaymentBinding.bind propagates before the remaining IDs are checked.
                    PaymentBinding bind = PaymentBinding.bind(cardWithPayment);
                    id = R.id.cardsBox;
                    LinearLayout cardsBox = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cardsBox);
                    if (cardsBox != null) {
                        id = R.id.fidelityCard;
                        View fidelityCard = ViewBindings.findChildViewById(rootView, R.id.fidelityCard);
                        if (fidelityCard != null) {
                            BarCodeCardBinding bind2 = BarCodeCardBinding.bind(fidelityCard);
                            id = R.id.fidelityCardContainer;
                            CardView fidelityCardContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.fidelityCardContainer);
                            if (fidelityCardContainer != null) {
                                id = R.id.loader;
                                View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
                                if (loader != null) {
                                    ProgressBinding bind3 = ProgressBinding.bind(loader);
                                    id = R.id.manageCard;
                                    View manageCard = ViewBindings.findChildViewById(rootView, R.id.manageCard);
                                    if (manageCard != null) {
                                        MenuItemBinding bind4 = MenuItemBinding.bind(manageCard);
                                        id = R.id.manageCardContainer;
                                        // manageCardContainer is required like the other
                                        // containers but, unlike them, gets no field; callers
                                        // reach it only through the root.
                                        CardView manageCardContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.manageCardContainer);
                                        if (manageCardContainer != null) {
                                            id = R.id.paymentContainer;
                                            CardView paymentContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.paymentContainer);
                                            if (paymentContainer != null) {
                                                id = R.id.topText;
                                                TextView topText = (TextView) ViewBindings.findChildViewById(rootView, R.id.topText);
                                                if (topText != null) {
                                                    id = R.id.understandPayment;
                                                    View understandPayment = ViewBindings.findChildViewById(rootView, R.id.understandPayment);
                                                    if (understandPayment != null) {
                                                        MenuItemBinding bind5 = MenuItemBinding.bind(understandPayment);
                                                        id = R.id.understandPaymentContainer;
                                                        CardView understandPaymentContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.understandPaymentContainer);
                                                        if (understandPaymentContainer != null) {
                                                            // Arguments follow the constructor's order, not the
                                                            // lookup order; bind through bind5 are the
                                                            // sub-bindings for cardWithPayment, fidelityCard,
                                                            // loader, manageCard and understandPayment
                                                            // respectively.
                                                            return new FidelityCardsBinding((ConstraintLayout) rootView, addCBContainer, bind, cardsBox, bind2, fidelityCardContainer, bind3, bind4, paymentContainer, topText, bind5, understandPaymentContainer);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails; getResourceName converts the recorded ID into
        // <package>:id/<name> for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
