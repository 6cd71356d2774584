/*
 * Wraps a loading overlay layout that exposes one included loader layout as a nested
 * ProgressBinding. bind finds the loader root by id and passes it to ProgressBinding.bind. If that
 * root is absent, it throws a NullPointerException naming R.id.loader.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class LoadingOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBinding loader;

    public LoadingOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBinding loader) {
        this.rootView = rootView;
        this.loader = loader;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingOverlayBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // ProgressBinding.bind resolves the views inside the included layout, and it runs only
            // after its root was found.
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            return new LoadingOverlayBinding((ConstraintLayout) rootView, binding_loader);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
