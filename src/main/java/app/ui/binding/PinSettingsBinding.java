/*
 * Binds a PIN settings screen whose root is a FrameLayout rather than a ConstraintLayout. bind
 * finds seven ids in order, and five of them are included layouts whose roots are wrapped at once
 * in nested bindings. These are an action bar, two SwitchBindings for automatic light and touch
 * ID, a loader, and an ArrowLabelBinding for changing the PIN. Direct TextView children are cast
 * on lookup, and the first id that returns null ends bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class PinSettingsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ActionBarBinding actionBar;

    /**
     * autoLight and touchId share the SwitchBinding type and are told apart only by the ids on
     * their included roots.
     */
    @NonNull
    public final SwitchBinding autoLight;

    @NonNull
    public final ProgressBinding loader;

    @NonNull
    public final ArrowLabelBinding modifyPin;

    @NonNull
    public final SwitchBinding touchId;

    @NonNull
    public final TextView touchIdDescription;

    public PinSettingsBinding(@NonNull FrameLayout rootView, @NonNull ActionBarBinding actionBar,
                              @NonNull SwitchBinding autoLight, @NonNull ProgressBinding loader,
                              @NonNull ArrowLabelBinding modifyPin,
                              @NonNull SwitchBinding touchId,
                              @NonNull TextView touchIdDescription) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.autoLight = autoLight;
        this.loader = loader;
        this.modifyPin = modifyPin;
        this.touchId = touchId;
        this.touchIdDescription = touchIdDescription;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PinSettingsBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

            id = R.id.autoLight;
            // Found as a plain View, and SwitchBinding.bind resolves the switch's inner views only
            // after this null check passes.
            View autoLight = ViewBindings.findChildViewById(rootView, id);
            if (autoLight == null) {
                break missingId;
            }
            SwitchBinding binding_autoLight = SwitchBinding.bind(autoLight);

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            id = R.id.modifyPin;
            View modifyPin = ViewBindings.findChildViewById(rootView, id);
            if (modifyPin == null) {
                break missingId;
            }
            ArrowLabelBinding binding_modifyPin = ArrowLabelBinding.bind(modifyPin);

            // textView28 must be present for bind to succeed. If it is missing, the four nested
            // bindings built above are dropped and bind throws naming textView28.
            id = R.id.textView28;
            TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.touchId;
            View touchId = ViewBindings.findChildViewById(rootView, id);
            if (touchId == null) {
                break missingId;
            }
            SwitchBinding binding_touchId = SwitchBinding.bind(touchId);

            id = R.id.touchIdDescription;
            TextView touchIdDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (touchIdDescription == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException if the layout's root is
            // another type.
            return new PinSettingsBinding((FrameLayout) rootView, binding_actionBar, binding_autoLight,
                    binding_loader, binding_modifyPin, binding_touchId, touchIdDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
