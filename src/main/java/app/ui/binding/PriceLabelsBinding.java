/*
 * Binds a FrameLayout-rooted row of price labels. bind resolves a container, an icon, a separator
 * and several text views by id, stopping at the first missing one with a NullPointerException that
 * names it. When all are present it builds an instance whose fields hold the icon, the separator
 * and the text views. There are no included layouts, so every failed lookup exits through a plain
 * break.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PriceLabelsBinding implements ViewBinding {
    public static PriceLabelsBinding bind(View view) {
        int id;
        missingId: {
            // bottomPrices is the first required id, so a layout without it fails before any other
            // lookup runs.
            id = R.id.bottomPrices;
            LinearLayout bottomPrices = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (bottomPrices == null) break missingId;

            // This id comes from the com.batch.android.R resource class rather than the app's R
            // class, so the layout must define its icon child with that id for the lookup to find
            // it.
            id = com.batch.android.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon == null) break missingId;

            id = R.id.separator;
            // Each cast throws ClassCastException if the view at that id has another type. Here
            // the separator must be a TextView.
            TextView separator = (TextView) ViewBindings.findChildViewById(view, id);
            if (separator == null) break missingId;

            id = R.id.tvExpenseLabel;
            TextView tvExpenseLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvExpenseLabel == null) break missingId;

            id = R.id.tvExpenseLabel2;
            TextView tvExpenseLabel2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvExpenseLabel2 == null) break missingId;

            id = R.id.tvExpenseLabel3;
            TextView tvExpenseLabel3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvExpenseLabel3 == null) break missingId;

            id = R.id.tvNameLabel;
            TextView tvNameLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvNameLabel == null) break missingId;

            id = R.id.tvQuantityLabel;
            TextView tvQuantityLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvQuantityLabel == null) break missingId;

            // Seven children go to the constructor by position. The three tvExpenseLabel views
            // share one type, so their order alone decides which field each one lands in.
            return new PriceLabelsBinding((FrameLayout) view, icon, separator, tvExpenseLabel, tvExpenseLabel2, tvExpenseLabel3, tvNameLabel, tvQuantityLabel);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final FrameLayout root;

    public final ImageView icon;

    public final TextView separator;

    public final TextView tvExpenseLabel;

    public final TextView tvExpenseLabel2;

    public final TextView tvExpenseLabel3;

    /**
     * Holds the view found at R.id.tvNameLabel.
     */
    public final TextView nameLabel;

    /**
     * Holds the view found at R.id.tvQuantityLabel.
     */
    public final TextView quantityLabel;

    /**
     * Plain assignment only. The two renamed fields take tvNameLabel and tvQuantityLabel; the
     * others keep their parameter names.
     */
    public PriceLabelsBinding(
        FrameLayout root,

        ImageView icon,
        TextView separator,
        TextView tvExpenseLabel,
        TextView tvExpenseLabel2,
        TextView tvExpenseLabel3,
        TextView tvNameLabel,
        TextView tvQuantityLabel
    ) {
        this.root = root;

        this.icon = icon;
        this.separator = separator;
        this.tvExpenseLabel = tvExpenseLabel;
        this.tvExpenseLabel2 = tvExpenseLabel2;
        this.tvExpenseLabel3 = tvExpenseLabel3;
        this.nameLabel = tvNameLabel;
        this.quantityLabel = tvQuantityLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
