/*
 * Binds a ConstraintLayout holding three category items, each an included layout wrapped in
 * CategoryItemBinding2. bind finds each item by id, wraps it immediately, and builds the binding
 * once all three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class CategoriesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Fields are declared One, Three, Two, matching the constructor parameters; the names, not the
     * declaration order, tell which item is which.
     */
    @NonNull
    public final CategoryItemBinding2 categoryOne;

    @NonNull
    public final CategoryItemBinding2 categoryThree;

    @NonNull
    public final CategoryItemBinding2 categoryTwo;

    public CategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull CategoryItemBinding2 categoryOne, @NonNull CategoryItemBinding2 categoryThree, @NonNull CategoryItemBinding2 categoryTwo) {
        this.rootView = rootView;
        this.categoryOne = categoryOne;
        this.categoryThree = categoryThree;
        this.categoryTwo = categoryTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.categoryOne;
            View categoryOne = ViewBindings.findChildViewById(rootView, id);
            if (categoryOne == null) {
                break missingId;
            }
            CategoryItemBinding2 binding_categoryOne = CategoryItemBinding2.bind(categoryOne);
            // Lookups go one, three, two, so if both categoryThree and categoryTwo are absent the
            // message names categoryThree.
            id = R.id.categoryThree;
            View categoryThree = ViewBindings.findChildViewById(rootView, id);
            if (categoryThree == null) {
                break missingId;
            }
            CategoryItemBinding2 binding_categoryThree = CategoryItemBinding2.bind(categoryThree);
            id = R.id.categoryTwo;
            View categoryTwo = ViewBindings.findChildViewById(rootView, id);
            if (categoryTwo == null) {
                break missingId;
            }
            CategoryItemBinding2 binding_categoryTwo = CategoryItemBinding2.bind(categoryTwo);
            // All three arguments share one type, so the compiler cannot catch a swap; the order
            // here must match the constructor's one, three, two parameters.
            return new CategoriesBinding((ConstraintLayout) rootView, binding_categoryOne, binding_categoryThree, binding_categoryTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
