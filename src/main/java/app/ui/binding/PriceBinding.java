/*
 * Binds a price block: a title, a price text, new and old price texts, a separator view, an
 * included promo tag and a ConstraintLayout Group for the new-price views. bind requires eight ids
 * in a fixed order, starting with a Guideline, and stops at the first one not found, throwing a
 * NullPointerException with its resource name. The promo tag's included root is wrapped in a
 * PromoTagBinding as soon as it is found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class PriceBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group references other views in the same layout, so changing the Group's
     * visibility changes theirs together.
     */
    public final Group newPriceGroup;

    public final PromoTagBinding promoTag;

    /**
     * Kept as a plain View, so any view type may carry the separator id.
     */
    public final View separator;

    public final TextView priceText;

    public final TextView priceNewText;

    public final TextView tvPriceOld;

    public final TextView titleText;

    /**
     * The priceOldText parameter fills the tvPriceOld field, while the other parameters fill
     * fields of the same name.
     */
    public PriceBinding(@NonNull ConstraintLayout rootView, @NonNull Group newPriceGroup,
                        @NonNull PromoTagBinding promoTag, @NonNull View separator,
                        @NonNull TextView priceText, @NonNull TextView priceNewText,
                        @NonNull TextView priceOldText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.newPriceGroup = newPriceGroup;
        this.promoTag = promoTag;
        this.separator = separator;
        this.priceText = priceText;
        this.priceNewText = priceNewText;
        this.tvPriceOld = priceOldText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // The guideline must exist for bind to succeed. If the layout lacks it, bind throws
            // naming guideline before any other lookup runs.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.newPriceGroup;
            Group newPriceGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (newPriceGroup == null) {
                break missingId;
            }

            id = R.id.promoTag;
            View promoTag = ViewBindings.findChildViewById(rootView, id);
            if (promoTag == null) {
                break missingId;
            }
            PromoTagBinding binding_promoTag = PromoTagBinding.bind(promoTag);

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // Field names differ from the ids: priceText is tvPrice, priceNewText is tvPriceNew,
            // titleText is tvTitle.
            id = R.id.tvPrice;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tvPriceNew;
            TextView priceNewText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceNewText == null) {
                break missingId;
            }

            id = R.id.tvPriceOld;
            TextView priceOldText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceOldText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The arguments follow the constructor's order: newPriceGroup, promoTag, separator,
            // then the price, new price, old price and title texts.
            return new PriceBinding((ConstraintLayout) rootView, newPriceGroup, binding_promoTag,
                    separator, priceText, priceNewText, priceOldText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
