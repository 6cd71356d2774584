/*
 * Binds a ConstraintLayout-rooted layout made of an included action bar, a continue button, an
 * included progress view and an included password-conditions block. Three of the four children
 * come back as nested bindings, built in lookup order. bind finds their roots here and lets each
 * inner binding find its own children.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBindings;

public final class SetPasswordBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ActionBarBinding actionBar;
    public final MaterialButton continueButton;
    /**
     * ProgressBinding is the same type that CouponValidationBinding and PaymentOptionsBinding2 use
     * for their loaders; its inner views are reached through it.
     */
    public final ProgressBinding loader;
    public final PasswordConditionsBinding setPassword;

    public SetPasswordBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
            MaterialButton continueButton, ProgressBinding loader,
            PasswordConditionsBinding setPassword) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.continueButton = continueButton;
        this.loader = loader;
        this.setPassword = setPassword;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SetPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar != null) {
                ActionBarBinding binding = ActionBarBinding.bind(actionBar);
                id = R.id.continueButton;
                MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (continueButton != null) {
                    id = R.id.loader;
                    View loader = ViewBindings.findChildViewById(rootView, id);
                    if (loader != null) {
                        // binding_ and binding__ follow the order the includes are found, loader
                        // before setPassword. This is also the constructor's order for
                        // ProgressBinding then PasswordConditionsBinding.
                        ProgressBinding binding_ = ProgressBinding.bind(loader);
                        id = R.id.setPassword;
                        View setPassword = ViewBindings.findChildViewById(rootView, id);
                        if (setPassword != null) {
                            PasswordConditionsBinding binding__ = PasswordConditionsBinding.bind(setPassword);
                            return new SetPasswordBinding((ConstraintLayout) rootView, binding, continueButton,
                                    binding_, binding__);
                        }
                    }
                }
            }
            break missingId;
        }
        // If only setPassword is missing, every other lookup succeeded and the message names
        // setPassword. getResourceName supplies the resource name rather than the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
