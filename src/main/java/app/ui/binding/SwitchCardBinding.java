/*
 * Binds a MaterialCardView holding an on/off switch with label, description and state texts. bind
 * requires all four children but keeps only the switch and the state text; a missing one ends the
 * search with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.valtavik.fidelite.R;

public final class SwitchCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final SwitchMaterial switchOnOff;

    @NonNull
    public final TextView tvState;

    public SwitchCardBinding(@NonNull MaterialCardView rootView, @NonNull SwitchMaterial switchOnOff, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.switchOnOff = switchOnOff;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.switchOnOff;
            SwitchMaterial switchOnOff = ViewBindings.findChildViewById(rootView, id);
            if (switchOnOff == null) {
                break missingId;
            }

            // tvDescription and tvLabel are only checked for presence: bind fails without them,
            // yet no field holds them, so code that needs them must look them up again.
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // tvState is the last id checked, so it is reported only when the three earlier views
            // exist.
            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView, not ConstraintLayout, matching the rootView
            // field type.
            return new SwitchCardBinding((MaterialCardView) rootView, switchOnOff, tvState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
