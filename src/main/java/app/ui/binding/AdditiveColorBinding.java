/*
 * Binds a ConstraintLayout-rooted layout that shows a color view next to a name label. bind finds
 * both children by id in a fixed order and either builds the binding or reports the first missing
 * id in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class AdditiveColorBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final View additiveColor;

    /**
     * Filled from the view with id tvName, so the field name and the layout id differ.
     */
    @NonNull public final TextView nameLabel;

    public AdditiveColorBinding(@NonNull ConstraintLayout rootView, @NonNull View additiveColor,
            @NonNull TextView nameLabel) {
        this.rootView = rootView;
        this.additiveColor = additiveColor;
        this.nameLabel = nameLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdditiveColorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.additiveColor;
            View additiveColor = ViewBindings.findChildViewById(rootView, id);
            if (additiveColor == null) {
                break missingId;
            }

            // id is reassigned before each lookup so that, on a break, the message names this view
            // rather than the earlier one.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new AdditiveColorBinding((ConstraintLayout) rootView, additiveColor, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
