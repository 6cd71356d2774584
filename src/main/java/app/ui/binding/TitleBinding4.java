/*
 * Binds a LinearLayout root that must contain a tvTitle TextView, keeping that view as title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class TitleBinding4 implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView title;

    public TitleBinding4(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With a single lookup, a missing tvTitle is the only way to reach the throw; the root is cast
     * to LinearLayout only after the title is found, so a wrong root type shows up as
     * ClassCastException instead.
     */
    public static TitleBinding4 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new TitleBinding4((LinearLayout) rootView, title);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
