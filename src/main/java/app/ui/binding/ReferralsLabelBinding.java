/*
 * Binds a layout with a ConstraintLayout root and one TextView found by id txt_label_my_referrals.
 * If that view is absent, bind throws a NullPointerException carrying the id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ReferralsLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView referralsLabel;

    public ReferralsLabelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView referralsLabel
    ) {
        this.rootLayout = rootLayout;
        this.referralsLabel = referralsLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReferralsLabelBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block, and the id is used directly in both the
        // lookup and the error message.
        TextView referralsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_label_my_referrals);
        if (referralsLabel == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_label_my_referrals);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens after the label is found, so a wrong root type surfaces as
        // ClassCastException.
        return new ReferralsLabelBinding((ConstraintLayout) rootView, referralsLabel);
    }
}
