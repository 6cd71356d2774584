/*
 * Binds a card layout whose root is itself the CardView, exposing an image and two labels. The
 * root is cast before any lookup, so a root that is not a CardView fails with ClassCastException
 * before any child is checked. The children are then required in order, and a top-right group must
 * be present but is not kept.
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

public final class CardImageBinding implements ViewBinding {

    @NonNull public final CardView root;

    @NonNull public final ImageView image;
    @NonNull public final TextView topLabel;
    @NonNull public final TextView topRightLabel;

    public CardImageBinding(@NonNull CardView root,
                            @NonNull ImageView image,
                            @NonNull TextView topLabel,
                            @NonNull TextView topRightLabel) {
        this.root = root;
        this.image = image;
        this.topLabel = topLabel;
        this.topRightLabel = topRightLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardImageBinding bind(@NonNull View view) {
        int id;

        CardView root = (CardView) view;

        // The image id is taken from a library's R class, not the app's. The layout must therefore
        // tag the image with that exact resource id.
        id = com.batch.android.R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.topLabel;
        TextView topLabel = ViewBindings.findChildViewById(view, id);
        if (topLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // group (ConstraintLayout) -> ignoré mais obligatoire pour "bind"
        id = fr.valtavik.fidelite.R.id.topRightGroup;
        ConstraintLayout group = ViewBindings.findChildViewById(view, id);
        if (group == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // This lookup starts from the card root, not from the group, so the label is found
        // wherever it sits under the card.
        id = fr.valtavik.fidelite.R.id.topRightLabel;
        TextView topRightLabel = ViewBindings.findChildViewById(view, id);
        if (topRightLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The root was already cast above, so it is passed here without a second cast.
        return new CardImageBinding(root, image, topLabel, topRightLabel);
    }
}
