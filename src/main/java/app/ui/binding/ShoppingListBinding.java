/*
 * Wraps a shopping list layout whose single required child is an included layout, exposed as a
 * nested ListRefreshBinding. bind finds that included root by R.id.shoppingList and leaves its
 * inner lookups to ListRefreshBinding.bind. If the root is absent, it throws a
 * NullPointerException naming shoppingList.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ShoppingListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ListRefreshBinding shoppingList;

    public ShoppingListBinding(@NonNull ConstraintLayout rootView, @NonNull ListRefreshBinding shoppingList) {
        this.rootView = rootView;
        this.shoppingList = shoppingList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.shoppingList;
            View shoppingList = ViewBindings.findChildViewById(rootView, id);
            if (shoppingList == null) {
                break missingId;
            }
            ListRefreshBinding binding_shoppingList = ListRefreshBinding.bind(shoppingList);
            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ShoppingListBinding((ConstraintLayout) rootView, binding_shoppingList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
