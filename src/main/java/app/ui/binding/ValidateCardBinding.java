/*
 * Binds a card validation screen: an included action bar, an included labeled icon row for the
 * card name, an included loader, and a validate MaterialButton under a ConstraintLayout root. bind
 * checks the four ids in order and wraps each included root in its own binding as soon as it is
 * found. It throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class ValidateCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ActionBarBinding actionBar;

    public final LabeledIconRowBinding cardName;

    public final ProgressBinding loader;

    public final MaterialButton validateButton;

    /**
     * The constructor takes validateButton second, before actionBar, which differs from the field
     * order, so callers must pass arguments in this parameter order.
     */
    public ValidateCardBinding(@NonNull ConstraintLayout rootView,
                               @NonNull MaterialButton validateButton, @NonNull ActionBarBinding actionBar,
                               @NonNull LabeledIconRowBinding cardName,
                               @NonNull ProgressBinding loader) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.cardName = cardName;
        this.loader = loader;
        this.validateButton = validateButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ValidateCardBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            ActionBarBinding binding__actionBar = ActionBarBinding.bind(actionBar);

            id = R.id.cardName;
            // The card name uses the LabeledIconRowBinding type. Only its root is found here, and
            // LabeledIconRowBinding.bind resolves the row's inner views.
            View cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }
            LabeledIconRowBinding binding__cardName = LabeledIconRowBinding.bind(cardName);

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding binding__loader = ProgressBinding.bind(loader);

            id = R.id.validateButton;
            MaterialButton validateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (validateButton == null) {
                break missingId;
            }

            return new ValidateCardBinding((ConstraintLayout) rootView, validateButton,
                    binding__actionBar, binding__cardName, binding__loader);
        }
        // For example, if validateButton is missing, the three nested bindings are already built,
        // but bind throws naming validateButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
