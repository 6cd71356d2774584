/*
 * Binds a ConstraintLayout-rooted layout made of a background view, a right icon, a separate
 * rightIconClickMask view, a chip title and a title. bind requires all five ids and throws naming
 * the first missing one. PaymentOptionsBinding2 also uses this class as a nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBindings;

public final class ChipCardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final View background;
    public final ImageView rightIcon;
    public final View rightIconClickMask;
    public final TextView tvChipTitle;
    public final TextView tvTitle;

    /**
     * Unlike the other bindings here, this constructor takes the root last, while it is the first
     * field. Callers must follow the parameter order, as bind does.
     */
    public ChipCardBinding(View background, View rightIconClickMask, ImageView rightIcon,
            TextView tvChipTitle, TextView tvTitle, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.background = background;
        this.rightIcon = rightIcon;
        this.rightIconClickMask = rightIconClickMask;
        this.tvChipTitle = tvChipTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ChipCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background != null) {
                id = R.id.rightIcon;
                ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (rightIcon != null) {
                    id = R.id.rightIconClickMask;
                    // rightIconClickMask is kept as a plain View, so any view type with that id is
                    // accepted. rightIcon and the two titles are cast and throw ClassCastException
                    // if their id belongs to another type.
                    View rightIconClickMask = ViewBindings.findChildViewById(rootView, id);
                    if (rightIconClickMask != null) {
                        id = R.id.tvChipTitle;
                        TextView tvChipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvChipTitle != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                return new ChipCardBinding(background, rightIconClickMask, rightIcon, tvChipTitle,
                                        tvTitle, (ConstraintLayout) rootView);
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
