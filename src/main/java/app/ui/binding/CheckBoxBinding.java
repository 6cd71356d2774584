/*
 * Binds a row with a ConstraintLayout root holding a MaterialCheckBox and a separator view. bind
 * checks both ids in order and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.valtavik.fidelite.R;

public final class CheckBoxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final View separator;

    public CheckBoxBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialCheckBox checkBox,
            @NonNull View separator
    ) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.separator = separator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CheckBoxBinding bind(@NonNull View rootView) {
        int id;

        // On success the return inside the block exits, so only a break reaches the throw below.
        missingId:
        {
            id = R.id.checkBox;
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The root cast is done last, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after both children are found.
            return new CheckBoxBinding((ConstraintLayout) rootView, checkBox, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
