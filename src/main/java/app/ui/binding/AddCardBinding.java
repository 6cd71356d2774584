/*
 * Checks that a ConstraintLayout root holds six required child views and stores five of them, plus
 * the root, as typed fields. The bind method looks each ID up in a fixed order, nesting each check
 * inside the previous one. It wraps the blocCards child in its own ImageCompareBinding before the
 * remaining lookups run. The first lookup to return null stops the chain and leads to one
 * exception naming that ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class AddCardBinding implements ViewBinding {
    public final ImageCompareBinding blocCards;
    public final Button btnAddCard;
    public final View separator;
    public final ConstraintLayout rootView;
    public final TextView tvAddCbSubtitle;
    public final TextView tvAddCbTitle;

    public AddCardBinding(ConstraintLayout rootView, ImageCompareBinding blocCards, Button btnAddCard, View separator, TextView tvAddCbSubtitle, TextView tvAddCbTitle) {
        this.rootView = rootView;
        this.blocCards = blocCards;
        this.btnAddCard = btnAddCard;
        this.separator = separator;
        this.tvAddCbSubtitle = tvAddCbSubtitle;
        this.tvAddCbTitle = tvAddCbTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static AddCardBinding bind(View rootView) {
        // id always holds the ID being looked up, so after a failed check it names the first
        // missing view; e.g. if btnAddCard is absent, id stays R.id.btnAddCard and the message
        // ends in id/btnAddCard.
        int id = R.id.blocCards;
        View blocCards = ViewBindings.findChildViewById(rootView, R.id.blocCards);
        if (blocCards != null) {
            ImageCompareBinding imageCompareBinding2 = ImageCompareBinding.bind(blocCards);
            id = R.id.btnAddCard;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAddCard);
            if (button2 != null) {
                // ivCardLarge must exist or bind throws, yet the binding keeps no field for it.
                id = R.id.ivCardLarge;
                ImageView ivCardLarge = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCardLarge);
                if (ivCardLarge != null) {
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
                    if (separator != null) {
                        id = R.id.tvAddCbSubtitle;
                        TextView tvAddCbSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAddCbSubtitle);
                        if (tvAddCbSubtitle != null) {
                            id = R.id.tvAddCbTitle;
                            TextView tvAddCbTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAddCbTitle);
                            if (tvAddCbTitle != null) {
                                // The root cast throws ClassCastException if the layout's top view
                                // is not a ConstraintLayout.
                                return new AddCardBinding((ConstraintLayout) rootView, imageCompareBinding2, button2, separator, tvAddCbSubtitle, tvAddCbTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
