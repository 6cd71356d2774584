/*
 * Binds a ConstraintLayout-rooted layout with a background image, a shapeable image, an included
 * progress view, an included labeled icon row and a validate button. bind walks six ids in order
 * and turns the two included roots into ProgressBinding and LabeledIconRowBinding as soon as each
 * is found. It returns the binding only when every id resolves; otherwise it throws with the
 * resource name of the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBindings;

public final class CouponValidationBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgBackground;
    public final ShapeableImageView imgCoupon;
    /**
     * loader and textEnter hold nested bindings built from the views with those ids, so their
     * children are reached through them rather than as fields here.
     */
    public final ProgressBinding loader;
    public final LabeledIconRowBinding textEnter;
    public final MaterialButton validateButton;

    public CouponValidationBinding(ConstraintLayout rootView, ImageView imgBackground,
            ShapeableImageView imgCoupon, ProgressBinding loader,
            LabeledIconRowBinding textEnter, MaterialButton validateButton) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgCoupon = imgCoupon;
        this.loader = loader;
        this.textEnter = textEnter;
        this.validateButton = validateButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CouponValidationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_background;
            ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBackground != null) {
                id = R.id.img_coupon;
                ShapeableImageView imgCoupon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgCoupon != null) {
                    // linear_action must exist for bind to succeed, but it is not kept in a field.
                    id = R.id.linear_action;
                    LinearLayout linearAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearAction != null) {
                        id = R.id.loader;
                        View loader = ViewBindings.findChildViewById(rootView, id);
                        if (loader != null) {
                            ProgressBinding binding = ProgressBinding.bind(loader);
                            id = R.id.textEnter;
                            View textEnter = ViewBindings.findChildViewById(rootView, id);
                            if (textEnter != null) {
                                LabeledIconRowBinding binding_ = LabeledIconRowBinding.bind(textEnter);
                                id = R.id.validateButton;
                                MaterialButton validateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                if (validateButton != null) {
                                    // The two nested bindings go in creation order, binding from
                                    // loader before binding_ from textEnter. This matches the
                                    // constructor's ProgressBinding-then-LabeledIconRowBinding
                                    // parameters.
                                    return new CouponValidationBinding((ConstraintLayout) rootView, imgBackground,
                                            imgCoupon, binding, binding_, validateButton);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id still holds the last id tried. If textEnter is missing, the exception names textEnter
        // and validateButton is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
