/*
 * Confirms that a LinearLayout root contains an image and two text views with the empty-state IDs,
 * then wraps only the root. The three children are checked for presence but not kept, so callers
 * must find them again through the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;

    public EmptyStateBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static EmptyStateBinding bind(View rootView) {
        // Lookups run img_empty, then txt_desc_empty, then txt_title_empty; id is updated before
        // each so the exception names the first one missing.
        int id = R.id.img_empty;
        ImageView imgEmpty = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_empty);
        if (imgEmpty != null) {
            id = R.id.txt_desc_empty;
            TextView txtDescEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_desc_empty);
            if (txtDescEmpty != null) {
                id = R.id.txt_title_empty;
                TextView txtTitleEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title_empty);
                if (txtTitleEmpty != null) {
                    return new EmptyStateBinding((LinearLayout) rootView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
