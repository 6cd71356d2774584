/*
 * Binds a product card layout under a ConstraintLayout root. bind looks up six ids in order, casts
 * each to its expected widget type, and passes all six plus the root to the constructor. The first
 * missing id stops the lookups and is reported by resource name in a NullPointerException, while a
 * wrong widget type fails its cast instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    /**
     * Filled from the constructor's productImage parameter, which bind takes from id
     * ivProductImage.
     */
    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final LinearLayout promoTag;

    /**
     * Holds the view with id tvProductName.
     */
    @NonNull
    public final TextView productName;

    /**
     * Typed as AppCompatTextView rather than plain TextView, so the view with id tvProductRange
     * must be one to pass the cast in bind.
     */
    @NonNull
    public final AppCompatTextView productRange;

    /**
     * Set from the constructor's purchaseCount parameter; the field keeps the id's name,
     * tvProductionPurchaseCount.
     */
    @NonNull
    public final TextView tvProductionPurchaseCount;

    public ProductBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CardView cardView,
            @NonNull ImageView productImage,
            @NonNull LinearLayout promoTag,
            @NonNull TextView productName,
            @NonNull AppCompatTextView productRange,
            @NonNull TextView purchaseCount
    ) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.ivProductImage = productImage;
        this.promoTag = promoTag;
        this.productName = productName;
        this.productRange = productRange;
        this.tvProductionPurchaseCount = purchaseCount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root, which in bind is the view bind was called on.
        return rootLayout;
    }

    @NonNull
    public static ProductBinding bind(@NonNull View rootView) {
        int id;

        // Each lookup sets id first and breaks out on null. For example, with cardView present and
        // ivProductImage absent, the break leaves id at R.id.ivProductImage and no later id is
        // checked.
        missingId:
        {
            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ivProductImage;
            ImageView ivProductImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.promoTag;
            LinearLayout promoTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (promoTag == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductRange;
            AppCompatTextView tvProductRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductRange == null) {
                break missingId;
            }

            id = R.id.tvProductionPurchaseCount;
            TextView tvProductionPurchaseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductionPurchaseCount == null) {
                break missingId;
            }

            // Arguments are positional. productName and tvProductionPurchaseCount are both TextView, so
            // swapping them still compiles.
            return new ProductBinding(
                    (ConstraintLayout) rootView,
                    cardView,
                    ivProductImage,
                    promoTag,
                    tvProductName,
                    tvProductRange,
                    tvProductionPurchaseCount
            );
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
