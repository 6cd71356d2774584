/*
 * Binds a ConstraintLayout-rooted layout holding an included action bar, an included labeled icon
 * row and a validate button. The two includes are exposed as their own binding objects, each built
 * from the root view of its include.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.batch.android.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class BarCodeBinding4 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ActionBarBinding actionBar;
    public final LabeledIconRowBinding barCode;
    public final MaterialButton validateButton;

    public BarCodeBinding4(ConstraintLayout rootView, ActionBarBinding actionBar,
            LabeledIconRowBinding barCode, MaterialButton validateButton) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.barCode = barCode;
        this.validateButton = validateButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BarCodeBinding4 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar != null) {
                // Each nested binding is made as soon as its view is found, before the next id is
                // checked. Only the outer lookups set id, so the message below never names a view
                // inside the included layouts.
                ActionBarBinding binding = ActionBarBinding.bind(actionBar);
                id = fr.valtavik.fidelite.R.id.barCode;
                View barCode = ViewBindings.findChildViewById(rootView, id);
                if (barCode != null) {
                    LabeledIconRowBinding binding_ = LabeledIconRowBinding.bind(barCode);
                    id = fr.valtavik.fidelite.R.id.validateButton;
                    MaterialButton validateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (validateButton != null) {
                        return new BarCodeBinding4((ConstraintLayout) rootView, binding, binding_, validateButton);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name. The String may reuse the
        // label's name because Java keeps labels in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
