/*
 * Binds a ConstraintLayout row with a top label, a bottom label, an icon and two separator views;
 * all five are required and all are kept. Bind checks them in the order bottomLabel,
 * bottomSeparator, icon, topLabel, topSeparator and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class TopBottomLabelsBinding implements ViewBinding {
    public final TextView bottomLabel;
    public final View bottomSeparator;
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final TextView topLabel;
    public final View topSeparator;

    /**
     * Parameters run separators first and root last, an order unlike the field declarations;
     * callers must pass them positionally in exactly this order.
     */
    public TopBottomLabelsBinding(View bottomSeparator, View topSeparator, ImageView icon, TextView bottomLabel, TextView topLabel, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.bottomLabel = bottomLabel;
        this.bottomSeparator = bottomSeparator;
        this.icon = icon;
        this.topLabel = topLabel;
        this.topSeparator = topSeparator;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static TopBottomLabelsBinding bind(View rootView) {
        int id = R.id.bottomLabel;
        TextView bottomLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottomLabel);
        if (bottomLabel != null) {
            id = R.id.bottomSeparator;
            View bottomSeparator = ViewBindings.findChildViewById(rootView, R.id.bottomSeparator);
            if (bottomSeparator != null) {
                // The icon ID comes from com.batch.android.R, a library's resource class, rather
                // than the app's R, so the layout must use that library's icon ID for the lookup
                // to match.
                id = com.batch.android.R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, com.batch.android.R.id.icon);
                if (icon != null) {
                    id = R.id.topLabel;
                    TextView topLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.topLabel);
                    if (topLabel != null) {
                        id = R.id.topSeparator;
                        View topSeparator = ViewBindings.findChildViewById(rootView, R.id.topSeparator);
                        if (topSeparator != null) {
                            return new TopBottomLabelsBinding(bottomSeparator, topSeparator, icon, bottomLabel, topLabel, (ConstraintLayout) rootView);
                        }
                    }
                }
            }
        }
        // getResourceName resolves the recorded ID, e.g. the library icon ID, into
        // <package>:id/<name>, so the message shows which package the missing ID belongs to.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
