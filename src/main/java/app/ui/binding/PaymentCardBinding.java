/*
 * Binds a payment card form: an included action bar, a continue MaterialButton, two included
 * labeled icon rows for the CVV and the expiration date, and an included loader. bind checks seven
 * ids in order. Each included root is found as a plain View and handed at once to its own
 * binding's bind, so those nested bindings are built before later ids are checked. The first id
 * not found ends the walk in a NullPointerException carrying its resource name.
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

public final class PaymentCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final MaterialButton continueButton;

    /**
     * cvv and expirationDate are two instances of the same row binding type, told apart only by
     * the ids R.id.cvv and R.id.expirationDate on their roots.
     */
    @NonNull
    public final LabeledIconRowBinding cvv;

    @NonNull
    public final LabeledIconRowBinding expirationDate;

    @NonNull
    public final ProgressBinding loader;

    public PaymentCardBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
                              @NonNull MaterialButton continueButton,
                              @NonNull LabeledIconRowBinding cvv,
                              @NonNull LabeledIconRowBinding expirationDate,
                              @NonNull ProgressBinding loader) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.continueButton = continueButton;
        this.cvv = cvv;
        this.expirationDate = expirationDate;
        this.loader = loader;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentCardBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

            id = R.id.continueButton;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.cvv;
            // Found as a plain View, because LabeledIconRowBinding.bind resolves the row's inner
            // views.
            View cvv = ViewBindings.findChildViewById(rootView, id);
            if (cvv == null) {
                break missingId;
            }
            LabeledIconRowBinding binding_cvv = LabeledIconRowBinding.bind(cvv);

            id = R.id.expirationDate;
            View expirationDate = ViewBindings.findChildViewById(rootView, id);
            if (expirationDate == null) {
                break missingId;
            }
            LabeledIconRowBinding binding_expirationDate = LabeledIconRowBinding.bind(expirationDate);

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            // textView24 and textView27 must also be present. For example, if textView27 is
            // missing, the three nested bindings above are already built, but bind still throws
            // naming textView27.
            id = R.id.textView24;
            TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new PaymentCardBinding((ConstraintLayout) rootView, binding_actionBar,
                    continueButton, binding_cvv, binding_expirationDate, binding_loader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
