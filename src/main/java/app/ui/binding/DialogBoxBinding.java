/*
 * Holds typed references to a dialog box layout: a FrameLayout box and a close ImageButton under a
 * ConstraintLayout root. bind requires the ids box, card and closeButton, in that order. It throws
 * a NullPointerException naming the first of them that is not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class DialogBoxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout box;

    @NonNull
    public final ImageButton closeButton;

    public DialogBoxBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout box,
                            @NonNull ImageButton closeButton) {
        this.rootView = rootView;
        this.box = box;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBoxBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.box;
            FrameLayout box = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (box == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new DialogBoxBinding((ConstraintLayout) rootView, box, closeButton);
        }
        // id holds whichever lookup failed. For example, if box is found and card is not, id is
        // still R.id.card, so the message names card and closeButton is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
