/*
 * Binds a ConstraintLayout-rooted layout with sixteen required children. Eight of them are
 * included layouts exposed as nested bindings; the rest are raw views such as containers, two
 * message texts, a pay button and a WebView. bind walks the ids in one fixed order, nesting one
 * null check per id, and wraps each included root in its binding class the moment it is found.
 * When all sixteen resolve, it passes seventeen values, root first, to the constructor. When any
 * is absent, it throws naming that id and makes no further lookups.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentOptionsBinding2 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Each *Binding field wraps an included layout and is built by that class's bind from the view
     * with the matching id. The *Container fields are separate views found by their own ids.
     */
    public final ActionBarBinding actionBar;
    public final AddCardBinding addCbCard;
    public final CardView addCbCardContainer;
    public final RadioGroupBinding casinoThreeButtonsSwitch;
    public final CardView casinoThreeButtonsSwitchContainer;
    public final TextView cbMessage;
    public final TextView informationMessage;
    /**
     * Built by ChipCardBinding.bind, so the view with id p4xOptionCard must itself be a
     * ConstraintLayout holding background, rightIcon, rightIconClickMask, tvChipTitle and tvTitle.
     * Otherwise that inner bind throws naming the missing inner id.
     */
    public final ChipCardBinding p4xOptionCard;
    public final CardView p4xOptionCardContainer;
    public final MaterialButton payButton;
    public final ProgressBinding payLoader;
    /**
     * Kept as a WebView, so the cast in bind throws ClassCastException if paymentBarCodeGenerator
     * is any other view type.
     */
    public final WebView paymentBarCodeGenerator;
    public final CartSummaryBinding recapPanier;
    public final CardItemBinding2 selectCbCard;
    public final MaterialCardView selectCbCardContainer;
    public final CheckableCardBinding sgoCagnotte;

    /**
     * Seventeen positional parameters with repeated types: three CardView containers and two
     * TextViews sit among them. A reordered argument of the same type compiles and wires the wrong
     * view, so keep the order matching the field list.
     */
    public PaymentOptionsBinding2(ConstraintLayout rootView, ActionBarBinding actionBar,
            AddCardBinding addCbCard, CardView addCbCardContainer,
            RadioGroupBinding casinoThreeButtonsSwitch,
            CardView casinoThreeButtonsSwitchContainer, TextView cbMessage,
            TextView informationMessage, ChipCardBinding p4xOptionCard,
            CardView p4xOptionCardContainer, MaterialButton payButton,
            ProgressBinding payLoader, WebView paymentBarCodeGenerator,
            CartSummaryBinding recapPanier, CardItemBinding2 selectCbCard,
            MaterialCardView selectCbCardContainer, CheckableCardBinding sgoCagnotte) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.addCbCard = addCbCard;
        this.addCbCardContainer = addCbCardContainer;
        this.casinoThreeButtonsSwitch = casinoThreeButtonsSwitch;
        this.casinoThreeButtonsSwitchContainer = casinoThreeButtonsSwitchContainer;
        this.cbMessage = cbMessage;
        this.informationMessage = informationMessage;
        this.p4xOptionCard = p4xOptionCard;
        this.p4xOptionCardContainer = p4xOptionCardContainer;
        this.payButton = payButton;
        this.payLoader = payLoader;
        this.paymentBarCodeGenerator = paymentBarCodeGenerator;
        this.recapPanier = recapPanier;
        this.selectCbCard = selectCbCard;
        this.selectCbCardContainer = selectCbCardContainer;
        this.sgoCagnotte = sgoCagnotte;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PaymentOptionsBinding2 bind(View rootView) {
        int id;
        // All sixteen lookups live inside this labeled block. Every failed check drops out to the
        // break, leaving id set to the one that failed.
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar != null) {
                // Each nested binding is made right after its view is found and before later ids
                // are checked. The names binding through binding_______ count underscores in
                // creation order, which is also the order they must take in the constructor call.
                ActionBarBinding binding = ActionBarBinding.bind(actionBar);
                id = R.id.addCbCard;
                View addCbCard = ViewBindings.findChildViewById(rootView, id);
                if (addCbCard != null) {
                    AddCardBinding binding_ = AddCardBinding.bind(addCbCard);
                    id = R.id.addCbCardContainer;
                    // The container has its own id and is required in addition to addCbCard.
                    CardView addCbCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (addCbCardContainer != null) {
                        id = R.id.casinoThreeButtonsSwitch;
                        View casinoThreeButtonsSwitch = ViewBindings.findChildViewById(rootView, id);
                        if (casinoThreeButtonsSwitch != null) {
                            RadioGroupBinding binding__ = RadioGroupBinding.bind(casinoThreeButtonsSwitch);
                            id = R.id.casinoThreeButtonsSwitchContainer;
                            CardView casinoThreeButtonsSwitchContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (casinoThreeButtonsSwitchContainer != null) {
                                id = R.id.cbMessage;
                                TextView cbMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (cbMessage != null) {
                                    id = R.id.informationMessage;
                                    TextView informationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (informationMessage != null) {
                                        id = R.id.p4xOptionCard;
                                        View p4xOptionCard = ViewBindings.findChildViewById(rootView, id);
                                        if (p4xOptionCard != null) {
                                            ChipCardBinding binding___ = ChipCardBinding.bind(p4xOptionCard);
                                            id = R.id.p4xOptionCardContainer;
                                            CardView p4xOptionCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                                            if (p4xOptionCardContainer != null) {
                                                id = R.id.payButton;
                                                MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                if (payButton != null) {
                                                    id = R.id.payLoader;
                                                    View payLoader = ViewBindings.findChildViewById(rootView, id);
                                                    if (payLoader != null) {
                                                        // payLoader becomes a ProgressBinding. It is the
                                                        // fifth nested binding, binding____, and fills the
                                                        // constructor's twelfth parameter.
                                                        ProgressBinding binding____ = ProgressBinding.bind(payLoader);
                                                        id = R.id.paymentBarCodeGenerator;
                                                        WebView paymentBarCodeGenerator = (WebView) ViewBindings.findChildViewById(rootView, id);
                                                        if (paymentBarCodeGenerator != null) {
                                                            id = R.id.recapPanier;
                                                            View recapPanier = ViewBindings.findChildViewById(rootView, id);
                                                            if (recapPanier != null) {
                                                                CartSummaryBinding binding_____ =
                                                                        CartSummaryBinding.bind(recapPanier);
                                                                id = R.id.selectCbCard;
                                                                View selectCbCard = ViewBindings.findChildViewById(rootView, id);
                                                                if (selectCbCard != null) {
                                                                    // CardItemBinding2 wraps selectCbCard.
                                                                    // selectCbCardContainer, looked up next, is a
                                                                    // MaterialCardView rather than the CardView type of
                                                                    // the other containers.
                                                                    CardItemBinding2 binding______ = CardItemBinding2.bind(selectCbCard);
                                                                    id = R.id.selectCbCardContainer;
                                                                    MaterialCardView selectCbCardContainer =
                                                                            (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (selectCbCardContainer != null) {
                                                                        id = R.id.sgoCagnotte;
                                                                        View sgoCagnotte = ViewBindings.findChildViewById(rootView, id);
                                                                        if (sgoCagnotte != null) {
                                                                            CheckableCardBinding binding_______ = CheckableCardBinding.bind(sgoCagnotte);
                                                                            // Reached only when all sixteen children exist; the
                                                                            // root cast throws ClassCastException if the layout
                                                                            // root is not a ConstraintLayout. Argument order:
                                                                            // root, actionBar, addCbCard, its container, the
                                                                            // switch, its container, cbMessage,
                                                                            // informationMessage, the chip card, its container,
                                                                            // payButton, payLoader, the WebView, recapPanier,
                                                                            // selectCbCard, its container, sgoCagnotte.
                                                                            return new PaymentOptionsBinding2((ConstraintLayout) rootView, binding,
                                                                                    binding_, addCbCardContainer, binding__, casinoThreeButtonsSwitchContainer, cbMessage,
                                                                                    informationMessage, binding___, p4xOptionCardContainer, payButton, binding____, paymentBarCodeGenerator, binding_____,
                                                                                    binding______, selectCbCardContainer, binding_______);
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
                    }
                }
            }
            // Reached only by falling through from a failed check. If cbMessage is absent, for
            // example, id equals R.id.cbMessage here and the ten later ids are never tried.
            break missingId;
        }
        // getResourceName converts the numeric id into its resource name for the message. It
        // itself throws Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
