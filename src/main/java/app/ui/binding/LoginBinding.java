/*
 * Binds a login screen. bind looks up seven ids under a ConstraintLayout root in order and wraps
 * four included layouts (action bar, loader and two input rows) in their own bindings. It returns
 * a holder of six of them plus the root, while the top image only has to be present. The first
 * missing id aborts with a NullPointerException naming it, and a failure inside a nested bind
 * aborts with that nested error instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class LoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final MaterialButton connectButton;

    /**
     * Holds the ProgressBinding of the included loader, not the loader view itself.
     */
    @NonNull
    public final ProgressBinding loader;

    /**
     * loginInput and passwordInput share the LabeledIconRowBinding type, and each comes from its
     * own bind call on a different included view.
     */
    @NonNull
    public final LabeledIconRowBinding loginInput;

    @NonNull
    public final LabeledIconRowBinding passwordInput;

    /**
     * Set from the constructor's forgotPasswordLabel parameter.
     */
    @NonNull
    public final TextView tvPasswordForgotten;

    public LoginBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ActionBarBinding actionBarBinding,
            @NonNull MaterialButton connectButton,
            @NonNull ProgressBinding loaderBinding,
            @NonNull LabeledIconRowBinding loginInput,
            @NonNull LabeledIconRowBinding passwordInput,
            @NonNull TextView forgotPasswordLabel
    ) {
        this.rootLayout = rootLayout;
        this.actionBar = actionBarBinding;
        this.connectButton = connectButton;
        this.loader = loaderBinding;
        this.loginInput = loginInput;
        this.passwordInput = passwordInput;
        this.tvPasswordForgotten = forgotPasswordLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBar);

            id = R.id.connectButton;
            MaterialButton connectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (connectButton == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding loaderBinding = ProgressBinding.bind(loader);

            id = R.id.loginInput;
            View loginInput = ViewBindings.findChildViewById(rootView, id);
            if (loginInput == null) {
                break missingId;
            }
            // If LabeledIconRowBinding.bind throws, its exception escapes unchanged and
            // passwordInput is never looked up.
            LabeledIconRowBinding loginInputBinding = LabeledIconRowBinding.bind(loginInput);

            id = R.id.passwordInput;
            View passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            LabeledIconRowBinding passwordInputBinding = LabeledIconRowBinding.bind(passwordInput);

            // topImage is not kept, but its absence still makes bind throw.
            id = R.id.topImage;
            ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.tvPasswordForgotten;
            TextView tvPasswordForgotten = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordForgotten == null) {
                break missingId;
            }

            // loginInputBinding and passwordInputBinding share a type, so swapping them here would
            // still compile. Their order must follow the constructor's parameters.
            return new LoginBinding(
                    (ConstraintLayout) rootView,
                    actionBarBinding,
                    connectButton,
                    loaderBinding,
                    loginInputBinding,
                    passwordInputBinding,
                    tvPasswordForgotten
            );
        }
        // Reached only by break. id names the failed lookup, for example R.id.connectButton when
        // the connect button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
