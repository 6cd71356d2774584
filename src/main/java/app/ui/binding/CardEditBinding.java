/*
 * Gathers the views of a card editing screen under a ConstraintLayout root: an action bar, four
 * labeled icon rows, a delete text, a loader and a validate button. bind looks up each child by id
 * in a fixed order; included sub-layouts are wrapped in their own binding types as soon as they
 * are found, while plain widgets are stored as they are. The first id that finds no view ends the
 * search and is reported by resource name in a NullPointerException, so callers get either a
 * complete binding or an exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class CardEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionBarBinding actionBar;

    /**
     * The four LabeledIconRowBinding fields share one row type; which row is which depends only on
     * the id each was found under in bind.
     */
    @NonNull
    public final LabeledIconRowBinding cardNumber;

    @NonNull
    public final TextView deleteCard;

    @NonNull
    public final LabeledIconRowBinding description;

    @NonNull
    public final LabeledIconRowBinding incumbentName;

    @NonNull
    public final ProgressBinding loader;

    @NonNull
    public final LabeledIconRowBinding shopName;

    @NonNull
    public final MaterialButton validateButton;

    /**
     * Four parameters share the LabeledIconRowBinding type, so swapping two of them compiles but
     * binds the wrong rows; bind passes them in the same order as its lookups.
     */
    public CardEditBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar, @NonNull LabeledIconRowBinding cardNumber, @NonNull TextView deleteCard, @NonNull LabeledIconRowBinding description, @NonNull LabeledIconRowBinding incumbentName, @NonNull ProgressBinding loader, @NonNull LabeledIconRowBinding shopName, @NonNull MaterialButton validateButton) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.cardNumber = cardNumber;
        this.deleteCard = deleteCard;
        this.description = description;
        this.incumbentName = incumbentName;
        this.loader = loader;
        this.shopName = shopName;
        this.validateButton = validateButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup, so whatever it raises surfaces ahead of
            // any check on the later ids.
            ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

            id = R.id.cardNumber;
            View cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }
            LabeledIconRowBinding binding_cardNumber = LabeledIconRowBinding.bind(cardNumber);

            id = R.id.delete_card;
            TextView deleteCard = ViewBindings.findChildViewById(rootView, id);
            if (deleteCard == null) {
                break missingId;
            }

            id = R.id.description;
            View description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            LabeledIconRowBinding binding_description = LabeledIconRowBinding.bind(description);

            id = R.id.incumbentName;
            View incumbentName = ViewBindings.findChildViewById(rootView, id);
            if (incumbentName == null) {
                break missingId;
            }
            LabeledIconRowBinding binding_incumbentName = LabeledIconRowBinding.bind(incumbentName);

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            id = R.id.shopName;
            View shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }
            LabeledIconRowBinding binding_shopName = LabeledIconRowBinding.bind(shopName);

            id = R.id.validateButton;
            MaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
            if (validateButton == null) {
                break missingId;
            }

            // The cast comes only after every lookup has succeeded, so a root that is not a
            // ConstraintLayout fails with ClassCastException only when all children are present.
            return new CardEditBinding((ConstraintLayout) rootView, binding_actionBar, binding_cardNumber, deleteCard, binding_description, binding_incumbentName, binding_loader, binding_shopName, validateButton);
        }
        // getResourceName turns the stored integer id into a readable resource name for the
        // message; id here is always the last one assigned, the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
