/*
 * Binds a row laid out in a ConstraintLayout that holds an end icon, an icon, a separator and
 * three text views, all six of which are kept as fields. bind requires every one of them, looks
 * them up in a fixed order and throws on the first one missing, naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class MenuItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView endIcon;

    public final ImageView icon;

    public final View separator;

    public final TextView badgeNumber;

    public final TextView label;

    public final TextView subLabel;

    public MenuItemBinding(ConstraintLayout rootView, ImageView endIcon, ImageView icon,
            View separator, TextView badgeNumber, TextView label,
            TextView subLabel) {
        this.rootView = rootView;
        this.endIcon = endIcon;
        this.icon = icon;
        this.separator = separator;
        this.badgeNumber = badgeNumber;
        this.label = label;
        this.subLabel = subLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MenuItemBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child is present, and in that case no missing child
        // is ever reported.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id holds the ID of the lookup in progress; when one returns null, control skips the
        // remaining checks, reaches the break and the code below reports that ID.
        int id;
        missingId: {
            id = R.id.ivEndIcon;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon != null) {
                id = R.id.ivIcon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(rootView, id);
                    if (separator != null) {
                        id = R.id.tvBadgeNumber;
                        TextView badgeNumber = ViewBindings.findChildViewById(rootView, id);
                        if (badgeNumber != null) {
                            id = R.id.tvLabel;
                            TextView label = ViewBindings.findChildViewById(rootView, id);
                            if (label != null) {
                                // Every one of the six views is required; for example a layout
                                // without tvSubLabel passes the five earlier checks and then
                                // throws with a message ending in id/tvSubLabel.
                                id = R.id.tvSubLabel;
                                TextView subLabel = ViewBindings.findChildViewById(rootView, id);
                                if (subLabel != null) {
                                    return new MenuItemBinding(layout, endIcon, icon, separator,
                                                badgeNumber, label, subLabel);
                                }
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
