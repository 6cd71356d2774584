/*
 * Holds typed references to a coupon layout: a clip MaterialButton, a background ImageView, a
 * ShapeableImageView for the coupon and a nested ProgressBinding for the loader. bind looks each
 * child up under the root. Once the loader view is found, it wraps that view in its own binding
 * before building this one. A missing id stops the lookups and ends in a NullPointerException
 * carrying that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;

public final class CouponBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton clipButton;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ShapeableImageView imgCoupon;

    @NonNull
    public final ProgressBinding loader;

    /**
     * The background and coupon parameters fill the imgBackground and imgCoupon fields.
     */
    public CouponBinding2(@NonNull ConstraintLayout rootView,
                          @NonNull MaterialButton clipButton, @NonNull ImageView background,
                          @NonNull ShapeableImageView coupon, @NonNull ProgressBinding loader) {
        this.rootView = rootView;
        this.clipButton = clipButton;
        this.imgBackground = background;
        this.imgCoupon = coupon;
        this.loader = loader;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run clipButton, img_background, img_coupon, loader, and the first
     * missing id is the one reported.
     */
    @NonNull
    public static CouponBinding2 bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.clipButton;
            MaterialButton clipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (clipButton == null) {
                break missingId;
            }

            id = R.id.img_background;
            ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.img_coupon;
            ShapeableImageView coupon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.loader;
            // The loader is an included layout, so only its root is found here, as a plain View,
            // and ProgressBinding.bind resolves its inner views.
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // This runs only after the null check, so a missing loader root is reported by the
            // message below, while the inner views are left to ProgressBinding.bind.
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            // Casting the root throws ClassCastException if the inflated layout's root is not a
            // ConstraintLayout.
            return new CouponBinding2((ConstraintLayout) rootView, clipButton, background,
                    coupon, binding_loader);
        }
        // Reached only by a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
