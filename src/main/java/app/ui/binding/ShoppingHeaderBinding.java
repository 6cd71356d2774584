/*
 * Binds a screen made entirely of four nested layouts: action bar, loader, list and search. Each
 * include is found by id, null-checked with its resource name in the error, then handed to its own
 * binding's bind. The four are bound strictly in that order, and the outer root is cast to
 * ConstraintLayout only when the result is built.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShoppingHeaderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    /**
     * Every field is a nested binding; this class exposes no plain views of its own.
     */
    @NonNull public final ActionBarBinding actionBar;
    @NonNull public final ProgressBinding loader;
    @NonNull public final ListRefreshBinding shoppingList;
    @NonNull public final ShoppingSearchBinding shoppingSearch;

    public ShoppingHeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull ActionBarBinding actionBar,
            @NonNull ProgressBinding loader,
            @NonNull ListRefreshBinding shoppingList,
            @NonNull ShoppingSearchBinding shoppingSearch
    ) {
        this.root = root;
        this.actionBar = actionBar;
        this.loader = loader;
        this.shoppingList = shoppingList;
        this.shoppingSearch = shoppingSearch;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ShoppingHeaderBinding bind(@NonNull View view) {
        // Ids are passed directly here rather than through a reused id variable.
        View actionBarRoot = ViewBindings.findChildViewById(view, fr.valtavik.fidelite.R.id.actionBar);
        if (actionBarRoot == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(fr.valtavik.fidelite.R.id.actionBar));
        // Any exception from ActionBarBinding.bind aborts the whole bind before the later includes
        // are looked up.
        ActionBarBinding actionBar = ActionBarBinding.bind(actionBarRoot);

        View loaderRoot = ViewBindings.findChildViewById(view, fr.valtavik.fidelite.R.id.loader);
        if (loaderRoot == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(fr.valtavik.fidelite.R.id.loader));
        ProgressBinding loader = ProgressBinding.bind(loaderRoot);

        View shoppingListRoot = ViewBindings.findChildViewById(view, fr.valtavik.fidelite.R.id.shoppingList);
        if (shoppingListRoot == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(fr.valtavik.fidelite.R.id.shoppingList));
        // The list include is bound as ListRefreshBinding, so its inner views must satisfy that
        // binding's own checks.
        ListRefreshBinding shoppingList = ListRefreshBinding.bind(shoppingListRoot);

        View shoppingSearchRoot = ViewBindings.findChildViewById(view, fr.valtavik.fidelite.R.id.shoppingSearch);
        if (shoppingSearchRoot == null) throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(fr.valtavik.fidelite.R.id.shoppingSearch));
        // Search is bound last; a missing search include is reported only if the previous three
        // succeeded.
        ShoppingSearchBinding shoppingSearch = ShoppingSearchBinding.bind(shoppingSearchRoot);

        // The outer cast runs after all four nested bindings exist, so a wrong root type fails
        // last.
        return new ShoppingHeaderBinding((ConstraintLayout) view, actionBar, loader, shoppingList, shoppingSearch);
    }
}
