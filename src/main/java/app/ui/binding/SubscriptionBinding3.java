/*
 * Binds a subscription screen: a ConstraintLayout root with an included action bar, a new-card
 * button, four included info rows and a cancel text. Bind checks nine IDs in a fixed order,
 * nesting each test inside the previous one. Included views are wrapped in ActionBarBinding or
 * InfoTitleBinding as soon as they are found. The cardSubscription card and the
 * tvSubscriptionOptionTitle text must exist for bind to succeed, yet neither is kept in a field,
 * and the first missing ID ends the chain with an exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class SubscriptionBinding3 implements ViewBinding {
    public final ActionBarBinding actionBar;
    public final MaterialButton btnNewCard;
    /**
     * The four item fields each hold a separate InfoTitleBinding, each bound to a different
     * included view.
     */
    public final InfoTitleBinding itemLastPayment;
    public final InfoTitleBinding itemNextPayment;
    public final InfoTitleBinding itemPaymentType;
    public final InfoTitleBinding itemRate;
    public final ConstraintLayout rootView;
    /**
     * Filled from the constructor parameter tvCancelSubscription; the field and the resource ID
     * both keep the spelling tvCancelSubsscription.
     */
    public final TextView tvCancelSubsscription;

    public SubscriptionBinding3(ConstraintLayout rootView, ActionBarBinding actionBar, MaterialButton btnNewCard, InfoTitleBinding itemLastPayment, InfoTitleBinding itemNextPayment, InfoTitleBinding itemPaymentType, InfoTitleBinding itemRate, TextView tvCancelSubscription) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnNewCard = btnNewCard;
        this.itemLastPayment = itemLastPayment;
        this.itemNextPayment = itemNextPayment;
        this.itemPaymentType = itemPaymentType;
        this.itemRate = itemRate;
        this.tvCancelSubsscription = tvCancelSubscription;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SubscriptionBinding3 bind(View rootView) {
        // id is reassigned before each lookup; e.g. if itemRate is absent, id is R.id.itemRate
        // when the chain exits and the message ends in id/itemRate.
        int id = R.id.actionBar;
        View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
        if (actionBar != null) {
            ActionBarBinding bind = ActionBarBinding.bind(actionBar);
            id = R.id.btnNewCard;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnNewCard);
            if (materialButton2 != null) {
                id = R.id.cardSubscription;
                MaterialCardView cardSubscription = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardSubscription);
                if (cardSubscription != null) {
                    id = R.id.itemLastPayment;
                    View itemLastPayment = ViewBindings.findChildViewById(rootView, R.id.itemLastPayment);
                    if (itemLastPayment != null) {
                        // bind2 through bind5 are the InfoTitleBinding wrappers for
                        // itemLastPayment, itemNextPayment, itemPaymentType and itemRate, passed
                        // to the constructor in that order.
                        InfoTitleBinding bind2 = InfoTitleBinding.bind(itemLastPayment);
                        id = R.id.itemNextPayment;
                        View itemNextPayment = ViewBindings.findChildViewById(rootView, R.id.itemNextPayment);
                        if (itemNextPayment != null) {
                            InfoTitleBinding bind3 = InfoTitleBinding.bind(itemNextPayment);
                            id = R.id.itemPaymentType;
                            View itemPaymentType = ViewBindings.findChildViewById(rootView, R.id.itemPaymentType);
                            if (itemPaymentType != null) {
                                InfoTitleBinding bind4 = InfoTitleBinding.bind(itemPaymentType);
                                id = R.id.itemRate;
                                View itemRate = ViewBindings.findChildViewById(rootView, R.id.itemRate);
                                if (itemRate != null) {
                                    InfoTitleBinding bind5 = InfoTitleBinding.bind(itemRate);
                                    id = R.id.tvCancelSubsscription;
                                    TextView tvCancelSubsscription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancelSubsscription);
                                    if (tvCancelSubsscription != null) {
                                        // This last check guards a view the binding does not
                                        // store; removing it from the layout makes bind throw even
                                        // though no field depends on it.
                                        id = R.id.tvSubscriptionOptionTitle;
                                        TextView tvSubscriptionOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubscriptionOptionTitle);
                                        if (tvSubscriptionOptionTitle != null) {
                                            // The root cast throws ClassCastException if the top
                                            // view is not a ConstraintLayout.
                                            return new SubscriptionBinding3((ConstraintLayout) rootView, bind, materialButton2, bind2, bind3, bind4, bind5, tvCancelSubsscription);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
