/*
 * Binds a pager screen: a ConstraintLayout with an included action bar, a LinearLayout pager and a
 * description text. bind resolves the action bar and immediately binds its inner views. It then
 * requires the pager and the description, and returns the holder only if all three are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Nested holder built from the included action bar view by ActionBarBinding.bind.
     */
    public final ActionBarBinding actionBar;

    public final LinearLayout pager;

    public final TextView txtDescription;

    public PagerScreenBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
            LinearLayout pager, TextView txtDescription) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.pager = pager;
        this.txtDescription = txtDescription;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PagerScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar != null) {
                // Throws with an action-bar id, such as R.id.tvTitle, if that included layout
                // lacks one, before the pager is looked up.
                ActionBarBinding viewActionBar = ActionBarBinding.bind(actionBar);
                id = R.id.pager;
                LinearLayout pager = ViewBindings.findChildViewById(rootView, id);
                if (pager != null) {
                    id = R.id.txt_description;
                    TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
                    if (txtDescription != null) {
                        // The root cast runs last, after all three lookups succeed.
                        return new PagerScreenBinding((ConstraintLayout) rootView, viewActionBar, pager, txtDescription);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with the action bar and pager present but no description, the message names
        // R.id.txt_description.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
