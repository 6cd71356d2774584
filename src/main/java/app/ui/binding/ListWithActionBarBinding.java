/*
 * Binds a ConstraintLayout that holds an included action bar, wrapped in ActionBarBinding, and a
 * RecyclerView with ID list. Both are required, and a missing one ends in an exception naming it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ListWithActionBarBinding implements ViewBinding {
    public final ActionBarBinding actionBar;
    public final RecyclerView list;
    public final ConstraintLayout rootView;

    public ListWithActionBarBinding(ConstraintLayout rootView, ActionBarBinding actionBar, RecyclerView list) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ListWithActionBarBinding bind(View rootView) {
        int id = R.id.actionBar;
        View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
        if (actionBar != null) {
            ActionBarBinding bind = ActionBarBinding.bind(actionBar);
            // Unlike the other lookups, id is not set before this one; it is switched to R.id.list
            // only on the failure path below, so the message still names list when the
            // RecyclerView is absent.
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
            if (list != null) {
                return new ListWithActionBarBinding((ConstraintLayout) rootView, bind, list);
            }
            id = R.id.list;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
