/*
 * Binds a ConstraintLayout-rooted layout with two text views, a separator and an included block
 * bound through ImageCompareBinding. bind checks five child ids in order and wraps the included
 * block as soon as it is found. The binding is built only when all five exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBindings;

public final class CbSmallCardsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Filled from the constructor parameter blocCbSmallCards; the field and parameter names differ
     * but hold the same nested binding.
     */
    public final ImageCompareBinding blocCbSmallCardsAndOptions;
    public final TextView bottomTv;
    public final View separator;
    public final TextView topTv;

    public CbSmallCardsBinding(ConstraintLayout rootView, ImageCompareBinding blocCbSmallCards,
            TextView bottomTv, View separator, TextView topTv) {
        this.rootView = rootView;
        this.blocCbSmallCardsAndOptions = blocCbSmallCards;
        this.bottomTv = bottomTv;
        this.separator = separator;
        this.topTv = topTv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CbSmallCardsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.blocCbSmallCardsAndOptions;
            View blocCbSmallCards = ViewBindings.findChildViewById(rootView, id);
            if (blocCbSmallCards != null) {
                ImageCompareBinding binding = ImageCompareBinding.bind(blocCbSmallCards);
                id = R.id.bottomTv;
                TextView bottomTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (bottomTv != null) {
                    // imageView is required for bind to succeed but is not passed on, so the
                    // binding exposes no field for it.
                    id = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.separator;
                        View separator = ViewBindings.findChildViewById(rootView, id);
                        if (separator != null) {
                            id = R.id.topTv;
                            TextView topTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (topTv != null) {
                                // Arguments go in constructor order: root, nested binding, bottom
                                // text, separator, top text. Swapping the two TextViews would
                                // still compile and silently mix them up.
                                return new CbSmallCardsBinding((ConstraintLayout) rootView, binding, bottomTv, separator, topTv);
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
