/*
 * Binds a coupon detail layout to its buttons, image, loader and two texts. bind resolves the
 * snake_case and camelCase ids to fields one by one and throws a NullPointerException naming the
 * first missing view. The loader include is bound through ProgressBinding.bind, and a discount
 * container is checked but not kept. The root is cast to ConstraintLayout when the binding is
 * built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class CouponDetailBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final MaterialButton activatedButton;
    /**
     * Filled from the buttons_group id.
     */
    @NonNull public final FrameLayout buttonsGroup;
    @NonNull public final MaterialButton clipButton;
    /**
     * A ShapeableImageView is required here; a plain ImageView under img_coupon would fail with
     * ClassCastException at the lookup.
     */
    @NonNull public final ShapeableImageView imgCoupon;
    @NonNull public final ProgressBinding loader;

    @NonNull public final TextView discountText;
    @NonNull public final TextView titleText;

    public CouponDetailBinding2(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton activatedButton,
            @NonNull FrameLayout buttonsGroup,
            @NonNull MaterialButton clipButton,
            @NonNull ShapeableImageView imgCoupon,
            @NonNull ProgressBinding loader,
            @NonNull TextView discountText,
            @NonNull TextView titleText
    ) {
        this.root = root;
        this.activatedButton = activatedButton;
        this.buttonsGroup = buttonsGroup;
        this.clipButton = clipButton;
        this.imgCoupon = imgCoupon;
        this.loader = loader;
        this.discountText = discountText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CouponDetailBinding2 bind(@NonNull View view) {
        int id;

        // Lookups run in this order, so the first missing id in the sequence is the one reported.
        id = fr.valtavik.fidelite.R.id.activatedButton;
        MaterialButton activatedButton = ViewBindings.findChildViewById(view, id);
        if (activatedButton == null) throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));

        // findChildViewById is generic, so the FrameLayout cast happens at this assignment, not in
        // the library call.
        id = fr.valtavik.fidelite.R.id.buttons_group;
        FrameLayout buttonsGroup = ViewBindings.findChildViewById(view, id);
        if (buttonsGroup == null) throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.clipButton;
        MaterialButton clipButton = ViewBindings.findChildViewById(view, id);
        if (clipButton == null) throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.img_coupon;
        ShapeableImageView imgCoupon = ViewBindings.findChildViewById(view, id);
        if (imgCoupon == null) throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));

        // linear_discount doit exister, mais n'est pas conservé
        id = fr.valtavik.fidelite.R.id.linear_discount;
        LinearLayout linearDiscount = ViewBindings.findChildViewById(view, id);
        if (linearDiscount == null) throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.loader;
        View loaderRoot = ViewBindings.findChildViewById(view, id);
        if (loaderRoot == null) throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
        // Bound only after its root has passed the null check, so ProgressBinding.bind never
        // receives null from here.
        ProgressBinding loader = ProgressBinding.bind(loaderRoot);

        // The discountText and titleText fields come from the txt_discount and txt_title ids.
        id = fr.valtavik.fidelite.R.id.txt_discount;
        TextView discountText = ViewBindings.findChildViewById(view, id);
        if (discountText == null) throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.txt_title;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));

        // The cast to ConstraintLayout comes after all the lookups. A root of another type throws
        // ClassCastException only once every child has been found.
        return new CouponDetailBinding2(
                (ConstraintLayout) view,
                activatedButton,
                buttonsGroup,
                clipButton,
                imgCoupon,
                loader,
                discountText,
                titleText
        );
    }
}
