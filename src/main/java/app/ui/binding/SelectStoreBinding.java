/*
 * Binds a store-selection layout. bind requires three children (box, selectStoreButton and
 * tvTitle) under a ConstraintLayout root but keeps only the button and the root. The first missing
 * id is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class SelectStoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton selectStoreButton;

    public SelectStoreBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton selectStoreButton
    ) {
        this.rootLayout = rootLayout;
        this.selectStoreButton = selectStoreButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SelectStoreBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the code after the block can name it.
        int id;

        missingId:
        {
            id = R.id.box;
            LinearLayout box = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (box == null) {
                break missingId;
            }

            // The root is cast between lookups here, so a root that is not a ConstraintLayout
            // throws ClassCastException once box is found and before selectStoreButton is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.selectStoreButton;
            MaterialButton selectStoreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (selectStoreButton == null) {
                break missingId;
            }

            // tvTitle, like box, is required only for bind to succeed, and neither reaches the
            // constructor.
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SelectStoreBinding(rootLayout, selectStoreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
