/*
 * Binds three text views of an offers summary under a ConstraintLayout: a count, a no-offers
 * message and a see-all text. bind finds them in order and throws a NullPointerException naming
 * the first id without a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class OffersCountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtNbrOffers;

    @NonNull
    public final TextView txtNoOffers;

    @NonNull
    public final TextView txtSeeAllOffers;

    /**
     * Parameter names drop the txt prefix of the fields; the three TextView parameters can be
     * swapped without a compile error, so keep the count, no-offers, see-all order.
     */
    public OffersCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nbrOffers, @NonNull TextView noOffers, @NonNull TextView seeAllOffers) {
        this.rootView = rootView;
        this.txtNbrOffers = nbrOffers;
        this.txtNoOffers = noOffers;
        this.txtSeeAllOffers = seeAllOffers;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OffersCountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Layout ids are snake case (txt_nbr_offers and so on) and map to the camel-case
            // fields.
            id = R.id.txt_nbr_offers;
            TextView txtNbrOffers = ViewBindings.findChildViewById(rootView, id);
            if (txtNbrOffers == null) {
                break missingId;
            }

            id = R.id.txt_no_offers;
            TextView txtNoOffers = ViewBindings.findChildViewById(rootView, id);
            if (txtNoOffers == null) {
                break missingId;
            }

            id = R.id.txt_see_all_offers;
            TextView txtSeeAllOffers = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeAllOffers == null) {
                break missingId;
            }

            // The views are passed in the same order as the IDs are checked.
            return new OffersCountBinding((ConstraintLayout) rootView, txtNbrOffers, txtNoOffers, txtSeeAllOffers);
        }
        // id is left at the value set just before the failing lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
