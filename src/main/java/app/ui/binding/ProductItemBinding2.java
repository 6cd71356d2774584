/*
 * Binds a product row: a ConstraintLayout with a price barrier, quantity and status icons, a name,
 * new and old promo prices, a quantity text, a quantity label and a single price. bind checks nine
 * child ids in order and builds the holder from seven of them plus the root. The barrier and the
 * quantity label must exist but are not stored. A missing id stops the walk and is reported by
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivQuantity;

    public final ImageView ivStatus;

    public final TextView tvName;

    /**
     * Bound independently of tvPromoOldPrice; each has its own id and its own null check.
     */
    public final TextView tvPromoNewPrice;

    public final TextView tvPromoOldPrice;

    public final TextView tvQuantity;

    public final TextView tvSinglePrice;

    /**
     * Five TextView parameters in a row, so a swap between the name, promo, quantity or single
     * price arguments compiles but binds the wrong view.
     */
    public ProductItemBinding2(ConstraintLayout rootView, ImageView ivQuantity,
            ImageView ivStatus, TextView tvName,
            TextView tvPromoNewPrice, TextView tvPromoOldPrice,
            TextView tvQuantity, TextView tvSinglePrice) {
        this.rootView = rootView;
        this.ivQuantity = ivQuantity;
        this.ivStatus = ivStatus;
        this.tvName = tvName;
        this.tvPromoNewPrice = tvPromoNewPrice;
        this.tvPromoOldPrice = tvPromoOldPrice;
        this.tvQuantity = tvQuantity;
        this.tvSinglePrice = tvSinglePrice;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ProductItemBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.barrierPrice;
            // The Barrier is looked up only to enforce its presence; it has no field.
            Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
            if (barrierPrice != null) {
                id = R.id.ivQuantity;
                ImageView ivQuantity = ViewBindings.findChildViewById(rootView, id);
                if (ivQuantity != null) {
                    id = R.id.ivStatus;
                    ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
                    if (ivStatus != null) {
                        id = R.id.tvName;
                        TextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = R.id.tvPromoNewPrice;
                            TextView tvPromoNewPrice = ViewBindings.findChildViewById(rootView, id);
                            if (tvPromoNewPrice != null) {
                                id = R.id.tvPromoOldPrice;
                                TextView tvPromoOldPrice = ViewBindings.findChildViewById(rootView, id);
                                if (tvPromoOldPrice != null) {
                                    id = R.id.tvQuantity;
                                    TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
                                    if (tvQuantity != null) {
                                        id = R.id.tvQuantityLabel;
                                        // tvQuantityLabel is required here but not exposed, so
                                        // callers cannot reach it through this holder.
                                        TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (tvQuantityLabel != null) {
                                            id = R.id.tvSinglePrice;
                                            TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
                                            if (tvSinglePrice != null) {
                                                // The root cast runs only after all nine lookups
                                                // succeed.
                                                return new ProductItemBinding2((ConstraintLayout) rootView, ivQuantity,
                                                        ivStatus, tvName, tvPromoNewPrice, tvPromoOldPrice,
                                                        tvQuantity, tvSinglePrice);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if barrierPrice is absent, id is still R.id.barrierPrice and nothing else is
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
