/*
 * Binds a row layout whose root is a LinearLayout holding a card, its content area, three icons,
 * two labels, a message, a separator and an overlay view. bind checks ten children in a fixed
 * order and throws a NullPointerException naming the first missing id. Only when all ten are found
 * does it cast the root and build the binding. Each found view maps to exactly one field, with no
 * nested bindings and no dropped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardRowBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final CardView cardView;
    @NonNull public final ConstraintLayout cardViewContent;
    @NonNull public final TextView complementaryMessage;
    /**
     * Typed as a plain View, so any view class tagged disabledLayer in the layout satisfies the
     * lookup.
     */
    @NonNull public final View disabledLayer;
    @NonNull public final ImageView iconLeft;
    @NonNull public final ImageView iconLeft2;
    @NonNull public final ImageView iconRight;
    @NonNull public final View separator;
    /**
     * The label and subLabel fields are filled from the tvLabel and tvSubLabel ids.
     */
    @NonNull public final TextView label;
    @NonNull public final TextView subLabel;

    /**
     * The arguments are positional. iconLeft, iconLeft2 and iconRight are all ImageView, and the
     * three TextViews share a type too, so swapping two of them still compiles and silently binds
     * the wrong view.
     */
    public CardRowBinding(
            @NonNull LinearLayout root,
            @NonNull CardView cardView,
            @NonNull ConstraintLayout cardViewContent,
            @NonNull TextView complementaryMessage,
            @NonNull View disabledLayer,
            @NonNull ImageView iconLeft,
            @NonNull ImageView iconLeft2,
            @NonNull ImageView iconRight,
            @NonNull View separator,
            @NonNull TextView label,
            @NonNull TextView subLabel
    ) {
        this.root = root;
        this.cardView = cardView;
        this.cardViewContent = cardViewContent;
        this.complementaryMessage = complementaryMessage;
        this.disabledLayer = disabledLayer;
        this.iconLeft = iconLeft;
        this.iconLeft2 = iconLeft2;
        this.iconRight = iconRight;
        this.separator = separator;
        this.label = label;
        this.subLabel = subLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardRowBinding bind(@NonNull View view) {
        // Holds the id being resolved so that each error message can name it through
        // getResourceName.
        int id;

        id = fr.valtavik.fidelite.R.id.cardView;
        // Each failed lookup stops bind at once and later ids are never checked. Fixing one
        // missing view can therefore reveal the next one on the following run.
        CardView cardView = ViewBindings.findChildViewById(view, id);
        if (cardView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.cardViewContent;
        ConstraintLayout cardViewContent = ViewBindings.findChildViewById(view, id);
        if (cardViewContent == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.complementaryMessage;
        TextView complementaryMessage = ViewBindings.findChildViewById(view, id);
        if (complementaryMessage == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.disabledLayer;
        View disabledLayer = ViewBindings.findChildViewById(view, id);
        if (disabledLayer == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.iconLeft;
        // The three icon lookups run in the order left, left2, right; this order decides which
        // missing icon is reported first.
        ImageView iconLeft = ViewBindings.findChildViewById(view, id);
        if (iconLeft == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.iconLeft2;
        ImageView iconLeft2 = ViewBindings.findChildViewById(view, id);
        if (iconLeft2 == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.iconRight;
        ImageView iconRight = ViewBindings.findChildViewById(view, id);
        if (iconRight == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.separator;
        View separator = ViewBindings.findChildViewById(view, id);
        if (separator == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.tvLabel;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.tvSubLabel;
        TextView subLabel = ViewBindings.findChildViewById(view, id);
        if (subLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The root is cast to LinearLayout only here. A wrong root type fails with
        // ClassCastException after all ten child checks pass.
        return new CardRowBinding(
                (LinearLayout) view,
                cardView,
                cardViewContent,
                complementaryMessage,
                disabledLayer,
                iconLeft,
                iconLeft2,
                iconRight,
                separator,
                label,
                subLabel
        );
    }
}
