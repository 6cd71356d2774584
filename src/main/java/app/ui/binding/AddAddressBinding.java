/*
 * Keeps typed references to the children of one inflated layout whose root is a ConstraintLayout.
 * The static bind looks up each required child id in a fixed order. It either returns a binding
 * over the found views or throws a NullPointerException naming the first id it could not find.
 * getRoot hands the root back to whoever attaches or reuses the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBindings;

public final class AddAddressBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnAddAddress;
    public final ImageView btnClose;
    public final TextView tvDescription;

    public AddAddressBinding(ConstraintLayout rootView, MaterialButton btnAddAddress,
            ImageView btnClose, TextView tvDescription) {
        this.rootView = rootView;
        this.btnAddAddress = btnAddAddress;
        this.btnClose = btnClose;
        this.tvDescription = tvDescription;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AddAddressBinding bind(View rootView) {
        int id;
        // Every failed null check falls through to the break, and `id` still holds the id last
        // tried. If btnClose is absent, the message names btnClose, and card and tvDescription are
        // never looked up.
        missingId: {
            id = R.id.box;
            // box and card must exist for bind to succeed, though neither is kept in a field.
            LinearLayout box = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (box != null) {
                id = R.id.btnAddAddress;
                MaterialButton btnAddAddress = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnAddAddress != null) {
                    id = R.id.btnClose;
                    ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (btnClose != null) {
                        id = R.id.card;
                        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (card != null) {
                            id = R.id.tvDescription;
                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDescription != null) {
                                // The cast throws ClassCastException if the root is not a
                                // ConstraintLayout; it runs only after every child was found.
                                return new AddAddressBinding((ConstraintLayout) rootView, btnAddAddress, btnClose,
                                        tvDescription);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
