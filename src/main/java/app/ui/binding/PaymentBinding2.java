/*
 * Binds a payment screen under a ConstraintLayout root. bind resolves 24 ids in a fixed order and
 * wraps six included layouts in their binding classes: the action bar, the card-adding block, two
 * progress layouts, a selected card item and a checkable card. It passes 20 of the results plus
 * the root to the constructor. Four ids (loader, recapContainer, textView37, totalLabel) only have
 * to be present. The first missing id ends the labeled block and becomes a NullPointerException
 * naming it, while failures inside nested binds escape unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.valtavik.fidelite.R;

public final class PaymentBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Binding of the included view with id actionBar, not the view itself. The constructor names
     * this parameter actionBarBinding.
     */
    @NonNull
    public final ActionBarBinding actionBar;

    /**
     * Binding produced by AddCardBinding.bind on the view with id addCbCard. Its container is kept
     * separately in the addCbCardContainer field.
     */
    @NonNull
    public final AddCardBinding addCbCard;

    @NonNull
    public final CardView addCbCardContainer;

    @NonNull
    public final TextView cancellable;

    /**
     * Despite its name this field is a SwitchMaterial, so the lookup's cast fails if the layout
     * puts any other widget type under this id.
     */
    @NonNull
    public final SwitchMaterial checkBox;

    @NonNull
    public final TextView conditionsLabel;

    @NonNull
    public final TextView economies;

    @NonNull
    public final TextView hours;

    @NonNull
    public final TextView informationMessage;

    /**
     * bind checks orderBlock before orderClosingHoursTxt, so when both are missing only orderBlock
     * is reported.
     */
    @NonNull
    public final LinearLayout orderBlock;

    @NonNull
    public final TextView orderClosingHoursTxt;

    @NonNull
    public final MaterialButton payButton;

    @NonNull
    public final ProgressBinding payLoader;

    /**
     * A WebView held directly; bind only casts it and sets nothing on it.
     */
    @NonNull
    public final WebView paymentBarCodeGenerator;

    /**
     * Binding of the included view with id selectCbCard. Its container is looked up separately and
     * kept as selectCbCardContainer.
     */
    @NonNull
    public final CardItemBinding2 selectCbCard;

    @NonNull
    public final MaterialCardView selectCbCardContainer;

    @NonNull
    public final View separator;

    /**
     * Binding from CheckableCardBinding.bind on the view with id sgoCagnotte.
     */
    @NonNull
    public final CheckableCardBinding sgoCagnotte;

    @NonNull
    public final TextView surprise;

    @NonNull
    public final TextView total;

    /**
     * Takes 21 arguments in declaration order. Eight of them are TextView, so a swap among those
     * compiles and puts the wrong text views in the fields.
     */
    public PaymentBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ActionBarBinding actionBarBinding,
            @NonNull AddCardBinding addCbCardBinding,
            @NonNull CardView addCbCardContainer,
            @NonNull TextView cancellable,
            @NonNull SwitchMaterial checkBox,
            @NonNull TextView conditionsLabel,
            @NonNull TextView economies,
            @NonNull TextView hours,
            @NonNull TextView informationMessage,
            @NonNull LinearLayout orderBlock,
            @NonNull TextView orderClosingHoursTxt,
            @NonNull MaterialButton payButton,
            @NonNull ProgressBinding payLoader,
            @NonNull WebView paymentBarCodeGenerator,
            @NonNull CardItemBinding2 selectCbCardBinding,
            @NonNull MaterialCardView selectCbCardContainer,
            @NonNull View separator,
            @NonNull CheckableCardBinding sgoCagnotteBinding,
            @NonNull TextView surprise,
            @NonNull TextView total
    ) {
        this.rootLayout = rootLayout;
        this.actionBar = actionBarBinding;
        this.addCbCard = addCbCardBinding;
        this.addCbCardContainer = addCbCardContainer;
        this.cancellable = cancellable;
        this.checkBox = checkBox;
        this.conditionsLabel = conditionsLabel;
        this.economies = economies;
        this.hours = hours;
        this.informationMessage = informationMessage;
        this.orderBlock = orderBlock;
        this.orderClosingHoursTxt = orderClosingHoursTxt;
        this.payButton = payButton;
        this.payLoader = payLoader;
        this.paymentBarCodeGenerator = paymentBarCodeGenerator;
        this.selectCbCard = selectCbCardBinding;
        this.selectCbCardContainer = selectCbCardContainer;
        this.separator = separator;
        this.sgoCagnotte = sgoCagnotteBinding;
        this.surprise = surprise;
        this.total = total;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root given to the constructor, which in bind is rootView itself.
        return rootLayout;
    }

    @NonNull
    public static PaymentBinding2 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step assigns it first, so a break reports
        // the right view.
        int id;

        missingId:
        {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // Nested binds run right after their null check. If one throws, the later lookups
            // never run and the NullPointerException below is not reached.
            ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBar);

            id = R.id.addCbCard;
            View addCbCard = ViewBindings.findChildViewById(rootView, id);
            if (addCbCard == null) {
                break missingId;
            }
            AddCardBinding addCbCardBinding = AddCardBinding.bind(addCbCard);

            id = R.id.addCbCardContainer;
            // addCbCardContainer is a CardView while selectCbCardContainer is a MaterialCardView,
            // and each cast must match the layout.
            CardView addCbCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (addCbCardContainer == null) {
                break missingId;
            }

            id = R.id.cancellable;
            TextView cancellable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancellable == null) {
                break missingId;
            }

            id = R.id.checkBox;
            SwitchMaterial checkBox = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.conditionsLabel;
            TextView conditionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conditionsLabel == null) {
                break missingId;
            }

            id = R.id.economies;
            TextView economies = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (economies == null) {
                break missingId;
            }

            id = R.id.hours;
            TextView hours = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hours == null) {
                break missingId;
            }

            id = R.id.informationMessage;
            TextView informationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (informationMessage == null) {
                break missingId;
            }

            // This view is required even though only the payLoader binding is stored. An exception
            // from ProgressBinding.bind on it still fails the whole bind.
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // The included loader layout is bound but not kept.
            ProgressBinding.bind(loader);

            id = R.id.orderBlock;
            LinearLayout orderBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (orderBlock == null) {
                break missingId;
            }

            id = R.id.orderClosingHoursTxt;
            TextView orderClosingHoursTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderClosingHoursTxt == null) {
                break missingId;
            }

            id = R.id.payButton;
            MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.payLoader;
            View payLoader = ViewBindings.findChildViewById(rootView, id);
            if (payLoader == null) {
                break missingId;
            }
            // The payLoader field holds this ProgressBinding, not the raw payLoader view.
            ProgressBinding payLoaderBinding = ProgressBinding.bind(payLoader);

            id = R.id.paymentBarCodeGenerator;
            // A view with this id that is not a WebView throws ClassCastException rather than the
            // missing-id error.
            WebView paymentBarCodeGenerator = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (paymentBarCodeGenerator == null) {
                break missingId;
            }

            // recapContainer, textView37 and totalLabel are checked for presence only. Deleting
            // any of them from the layout makes bind throw with its name.
            id = R.id.recapContainer;
            ConstraintLayout recapContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (recapContainer == null) {
                break missingId;
            }

            id = R.id.selectCbCard;
            View selectCbCard = ViewBindings.findChildViewById(rootView, id);
            if (selectCbCard == null) {
                break missingId;
            }
            // The item is bound before its container is checked. If the container then turns out
            // to be missing, bind still throws after this bind has already run.
            CardItemBinding2 selectCbCardBinding = CardItemBinding2.bind(selectCbCard);

            id = R.id.selectCbCardContainer;
            MaterialCardView selectCbCardContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (selectCbCardContainer == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.sgoCagnotte;
            View sgoCagnotte = ViewBindings.findChildViewById(rootView, id);
            if (sgoCagnotte == null) {
                break missingId;
            }
            // Any exception from CheckableCardBinding.bind escapes as it is, not as the missing-id
            // NullPointerException.
            CheckableCardBinding sgoCagnotteBinding = CheckableCardBinding.bind(sgoCagnotte);

            id = R.id.surprise;
            TextView surprise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (surprise == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.totalLabel;
            TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout fails only after
            // all 24 lookups. payLoaderBinding fills the payLoader parameter in the fourteenth
            // argument slot.
            return new PaymentBinding2(
                    (ConstraintLayout) rootView,
                    actionBarBinding,
                    addCbCardBinding,
                    addCbCardContainer,
                    cancellable,
                    checkBox,
                    conditionsLabel,
                    economies,
                    hours,
                    informationMessage,
                    orderBlock,
                    orderClosingHoursTxt,
                    payButton,
                    payLoaderBinding,
                    paymentBarCodeGenerator,
                    selectCbCardBinding,
                    selectCbCardContainer,
                    separator,
                    sgoCagnotteBinding,
                    surprise,
                    total
            );
        }
        // Example: with every view present except orderBlock, id is R.id.orderBlock here and the
        // message ends with its resource name in package:id/orderBlock form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
