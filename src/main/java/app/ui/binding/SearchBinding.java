/*
 * Binds a search screen: a close MaterialButton, an ImageView, a RecyclerView for results, an
 * included loader, and a TextInputEditText for the query. bind checks six ids in order and wraps
 * the loader's included root in a ProgressBinding once it is found. The first id that returns null
 * ends bind with a NullPointerException naming it, and search_container must be present as a
 * LinearLayout for bind to succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import fr.valtavik.fidelite.R;

public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBinding loader;

    @NonNull
    public final TextInputEditText searchField;

    public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton closeButton,
                         @NonNull ImageView imageView, @NonNull RecyclerView list,
                         @NonNull ProgressBinding loader, @NonNull TextInputEditText searchField) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.list = list;
        this.loader = loader;
        this.searchField = searchField;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.closeButton;
            MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loader;
            // The loader root is found as a plain View, and ProgressBinding.bind resolves its
            // inner views after the null check.
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            id = R.id.search_container;
            // The cast to LinearLayout throws ClassCastException if search_container sits on
            // another view type.
            LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.searchField;
            // Cast to TextInputEditText, so the searchField id must be on that Material view and
            // not on a plain EditText.
            TextInputEditText searchField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            return new SearchBinding((ConstraintLayout) rootView, closeButton,
                    imageView, list, binding_loader, searchField);
        }
        // For example, if search_container is missing, the loader binding is already built, but
        // bind throws naming search_container and searchField is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
