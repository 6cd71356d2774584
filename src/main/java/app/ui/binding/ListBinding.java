/*
 * Binds a list screen rooted at a ConstraintLayout with an action bar, a RecyclerView and a
 * loader. bind finds the three children in order, wraps the action bar and loader in nested
 * bindings, and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBinding loader;

    /**
     * Parameter order is root, list, action bar, loader, which differs from the field
     * declarations; bind passes its arguments in this order.
     */
    public ListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull ActionBarBinding actionBar, @NonNull ProgressBinding loader) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.list = list;
        this.loader = loader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ID declared in the Batch SDK's resources
            id = com.batch.android.R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

            // The RecyclerView is stored as found; bind sets no adapter or layout manager on it.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            // Both nested bindings were built during the lookups above, so at this point only the
            // root cast can still fail.
            return new ListBinding((ConstraintLayout) rootView, list, binding_actionBar, binding_loader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
