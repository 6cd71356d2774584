/*
 * Binds an overlay on a CardView root with a title, an image and three text labels placed at the
 * top, top right and bottom left. bind checks six child ids in order, including a top-right group
 * that it requires but does not keep, and throws a NullPointerException naming the first id with
 * no matching view.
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

public final class CardOverlayBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView bottomLeftLabel;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView topLabel;

    @NonNull
    public final TextView topRightLabel;

    @NonNull
    public final TextView txtTitle;

    public CardOverlayBinding(@NonNull CardView rootView, @NonNull TextView bottomLeftLabel, @NonNull ImageView image, @NonNull TextView topLabel, @NonNull TextView topRightLabel, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.bottomLeftLabel = bottomLeftLabel;
        this.image = image;
        this.topLabel = topLabel;
        this.topRightLabel = topRightLabel;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardOverlayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomLeftLabel;
            TextView bottomLeftLabel = ViewBindings.findChildViewById(rootView, id);
            if (bottomLeftLabel == null) {
                break missingId;
            }

            // The cast to CardView happens here, before the remaining lookups, so a root of
            // another type fails with ClassCastException at this point even if later views are
            // missing.
            CardView cardView = (CardView) rootView;
            // ID declared in the Batch SDK's resources
            id = com.batch.android.R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.topLabel;
            TextView topLabel = ViewBindings.findChildViewById(rootView, id);
            if (topLabel == null) {
                break missingId;
            }

            // topRightGroup must exist for bind to succeed, yet it is only checked for null and is
            // passed to no field.
            id = R.id.topRightGroup;
            ConstraintLayout topRightGroup = ViewBindings.findChildViewById(rootView, id);
            if (topRightGroup == null) {
                break missingId;
            }

            id = R.id.topRightLabel;
            TextView topRightLabel = ViewBindings.findChildViewById(rootView, id);
            if (topRightLabel == null) {
                break missingId;
            }

            // The image lookup above is the only one that uses a library id; this one and every
            // other id come from the app's R class.
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new CardOverlayBinding(cardView, bottomLeftLabel, image, topLabel, topRightLabel, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
