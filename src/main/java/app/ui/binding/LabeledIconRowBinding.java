/*
 * Binds a row layout whose root is a LinearLayout holding a box, a content container, two icons
 * and four text labels. bind checks eight children in a fixed order and throws a
 * NullPointerException naming the first missing id. It then casts the root and stores every found
 * view, with no nested bindings and nothing dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabeledIconRowBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    /**
     * Both box and content are LinearLayout. The layout must use that class for both, or the
     * lookup throws ClassCastException.
     */
    @NonNull public final LinearLayout box;
    @NonNull public final LinearLayout content;
    @NonNull public final ImageView rightIcon;
    @NonNull public final TextView topLeftSmallLabel;
    @NonNull public final ImageView topRightIcon;
    /**
     * The three tv-prefixed ids map to fields without the prefix, but topLeftSmallLabel keeps its
     * id name unchanged.
     */
    @NonNull public final TextView bottomRightLabel;
    @NonNull public final TextView topLeftLabel;
    @NonNull public final TextView topRightLabel;

    /**
     * The arguments are positional. Four of them are TextView and two are ImageView, so a swapped
     * pair still compiles and binds the wrong view.
     */
    public LabeledIconRowBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout box,
            @NonNull LinearLayout content,
            @NonNull ImageView rightIcon,
            @NonNull TextView topLeftSmallLabel,
            @NonNull ImageView topRightIcon,
            @NonNull TextView bottomRightLabel,
            @NonNull TextView topLeftLabel,
            @NonNull TextView topRightLabel
    ) {
        this.root = root;
        this.box = box;
        this.content = content;
        this.rightIcon = rightIcon;
        this.topLeftSmallLabel = topLeftSmallLabel;
        this.topRightIcon = topRightIcon;
        this.bottomRightLabel = bottomRightLabel;
        this.topLeftLabel = topLeftLabel;
        this.topRightLabel = topRightLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LabeledIconRowBinding bind(@NonNull View view) {
        int id;

        id = fr.valtavik.fidelite.R.id.box;
        LinearLayout box = ViewBindings.findChildViewById(view, id);
        if (box == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The content id comes from a library's R class, not the app's. The row must tag its
        // container with that exact resource id.
        id = com.batch.android.R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(view, id);
        if (content == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // Each lookup searches below the passed view and stops bind at the first id it cannot
        // find.
        id = fr.valtavik.fidelite.R.id.rightIcon;
        ImageView rightIcon = ViewBindings.findChildViewById(view, id);
        if (rightIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.topLeftSmallLabel;
        TextView topLeftSmallLabel = ViewBindings.findChildViewById(view, id);
        if (topLeftSmallLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.topRightIcon;
        ImageView topRightIcon = ViewBindings.findChildViewById(view, id);
        if (topRightIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.tvBottomRightLabel;
        TextView bottomRightLabel = ViewBindings.findChildViewById(view, id);
        if (bottomRightLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.tvTopLeftLabel;
        TextView topLeftLabel = ViewBindings.findChildViewById(view, id);
        if (topLeftLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.tvTopRightLabel;
        TextView topRightLabel = ViewBindings.findChildViewById(view, id);
        if (topRightLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The root is cast to LinearLayout only here, after all eight child lookups have passed.
        return new LabeledIconRowBinding(
                (LinearLayout) view,
                box,
                content,
                rightIcon,
                topLeftSmallLabel,
                topRightIcon,
                bottomRightLabel,
                topLeftLabel,
                topRightLabel
        );
    }
}
