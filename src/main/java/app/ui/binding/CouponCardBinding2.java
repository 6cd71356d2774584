/*
 * Binds a coupon card laid out in a ConstraintLayout: a CardView, a content frame, an overlay with
 * type and mode labels, a validity date, a guideline, a loader and three chips. bind visits eleven
 * ids in a fixed order, wrapping the loader in a ProgressBinding as soon as it is found and
 * keeping the other views as they are. The first id without a matching view stops the search and
 * is named in a NullPointerException; only when every lookup succeeds is the root cast to
 * ConstraintLayout and the binding built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import fr.valtavik.fidelite.R;

public final class CouponCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ConstraintLayout couponOverlay;

    @NonNull
    public final TextView dateValidity;

    /**
     * A ConstraintLayout Guideline only positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Unlike the sibling fields, this holds a ProgressBinding built from the view with id loader,
     * not the view itself.
     */
    @NonNull
    public final ProgressBinding loader;

    @NonNull
    public final Chip middleChip1;

    @NonNull
    public final Chip middleChip2;

    @NonNull
    public final TextView overlayCouponType;

    @NonNull
    public final TextView overlayMode;

    @NonNull
    public final Chip topChip;

    /**
     * Several parameters share a type, three Chip and three TextView (date, coupon type, mode), so
     * the call in bind must follow this list exactly, since the compiler only catches swaps
     * between different types.
     */
    public CouponCardBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull FrameLayout content, @NonNull ConstraintLayout couponOverlay, @NonNull TextView dateValidity, @NonNull Guideline guideline, @NonNull ProgressBinding loader, @NonNull Chip middleChip1, @NonNull Chip middleChip2, @NonNull TextView overlayCouponType, @NonNull TextView overlayMode, @NonNull Chip topChip) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.content = content;
        this.couponOverlay = couponOverlay;
        this.dateValidity = dateValidity;
        this.guideline = guideline;
        this.loader = loader;
        this.middleChip1 = middleChip1;
        this.middleChip2 = middleChip2;
        this.overlayCouponType = overlayCouponType;
        this.overlayMode = overlayMode;
        this.topChip = topChip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponCardBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // ID declared in the Batch SDK's resources
            id = com.batch.android.R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.couponOverlay;
            ConstraintLayout couponOverlay = ViewBindings.findChildViewById(rootView, id);
            if (couponOverlay == null) {
                break missingId;
            }

            id = R.id.dateValidity;
            TextView dateValidity = ViewBindings.findChildViewById(rootView, id);
            if (dateValidity == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The loader is found as a plain View because it only serves as input to
            // ProgressBinding.bind; that wrapping runs before the chip lookups.
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            id = R.id.middleChip1;
            Chip middleChip1 = ViewBindings.findChildViewById(rootView, id);
            if (middleChip1 == null) {
                break missingId;
            }

            // The two middle chips are told apart only by id, so exchanging the ids would swap the
            // fields without any error.
            id = R.id.middleChip2;
            Chip middleChip2 = ViewBindings.findChildViewById(rootView, id);
            if (middleChip2 == null) {
                break missingId;
            }

            id = R.id.overlayCouponType;
            TextView overlayCouponType = ViewBindings.findChildViewById(rootView, id);
            if (overlayCouponType == null) {
                break missingId;
            }

            id = R.id.overlayMode;
            TextView overlayMode = ViewBindings.findChildViewById(rootView, id);
            if (overlayMode == null) {
                break missingId;
            }

            id = R.id.topChip;
            Chip topChip = ViewBindings.findChildViewById(rootView, id);
            if (topChip == null) {
                break missingId;
            }

            // Arguments follow the constructor order, which here is also the lookup order.
            return new CouponCardBinding2((ConstraintLayout) rootView, cardView, content, couponOverlay, dateValidity, guideline, binding_loader, middleChip1, middleChip2, overlayCouponType, overlayMode, topChip);
        }
        // Reached only through a break, so id holds the last id assigned, the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
