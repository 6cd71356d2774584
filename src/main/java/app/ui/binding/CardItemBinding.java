/*
 * Holds typed references to a card item layout: a CardView, an ImageView and a TextView under a
 * ConstraintLayout root. The static bind method looks each child up under the given root in the
 * order card, image, label, and builds the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CardView card;

    public final ImageView image;

    public final TextView label;

    public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
                           @NonNull ImageView image, @NonNull TextView label) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id set to the view that was not found. The String named missingId below does not clash
        // with this label, because Java keeps labels and variables apart.
        missingId: {
            id = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // This id is read from the com.batch.android R class, not from fr.valtavik.fidelite.R,
            // so the image view in the layout must carry that library's resource id.
            id = com.batch.android.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
            return new CardItemBinding((ConstraintLayout) rootView, card, image, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
