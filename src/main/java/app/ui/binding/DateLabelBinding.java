/*
 * Binds a small layout of three text views under a ConstraintLayout root. bind looks up the date,
 * label and subtitle ids in that order and throws a NullPointerException naming the first one
 * missing; otherwise it constructs an instance holding all three.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DateLabelBinding implements ViewBinding {
    public static DateLabelBinding bind(View view) {
        int id;
        missingId: {
            // id is stored before each lookup so the error path reports the right one. If tvLabel
            // is missing, for example, the message ends in the name for id/tvLabel.
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDate == null) break missingId;

            id = R.id.tvLabel;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLabel == null) break missingId;

            id = R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSubtitle == null) break missingId;

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new DateLabelBinding((ConstraintLayout) view, tvDate, tvLabel, tvSubtitle);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final ConstraintLayout root;

    /**
     * Set from the view with id tvDate. These fields drop the id's tv prefix.
     */
    public final TextView dateText;

    public final TextView labelText;

    public final TextView subtitleText;

    public DateLabelBinding(
        ConstraintLayout root,

        TextView tvDate,
        TextView tvLabel,
        TextView tvSubtitle
    ) {
        this.root = root;

        this.dateText = tvDate;
        this.labelText = tvLabel;
        this.subtitleText = tvSubtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
