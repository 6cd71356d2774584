/*
 * Binds a coupon detail screen under a ConstraintLayout: a center content frame, a coupon image
 * and title, a seek bar, a loader and five MaterialButtons. bind checks eleven ids in order,
 * starting with a buttons group it requires but does not store, and wraps the loader and seek bar
 * in their own binding types as they are found. Any id with no matching view ends the search with
 * a NullPointerException naming it, so a returned binding always has every field set.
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

import fr.valtavik.fidelite.R;

public final class CouponDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout centerContent;

    /**
     * The five MaterialButton fields share one type; which is which rests only on the id each was
     * found under.
     */
    @NonNull
    public final MaterialButton clipButton;

    @NonNull
    public final MaterialButton disabledButton;

    @NonNull
    public final MaterialButton endButton;

    @NonNull
    public final ShapeableImageView imgCoupon;

    @NonNull
    public final ProgressBinding loader;

    @NonNull
    public final MaterialButton rewardButton;

    /**
     * Holds a SeekBarBinding built from the included view with id seekBar rather than the view
     * itself.
     */
    @NonNull
    public final SeekBarBinding seekBar;

    @NonNull
    public final MaterialButton showDetailsButton;

    @NonNull
    public final TextView txtTitle;

    /**
     * Five of the eleven parameters are MaterialButton, so the call in bind must keep this exact
     * order, because the compiler cannot catch two buttons swapped.
     */
    public CouponDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout centerContent, @NonNull MaterialButton clipButton, @NonNull MaterialButton disabledButton, @NonNull MaterialButton endButton, @NonNull ShapeableImageView imgCoupon, @NonNull ProgressBinding loader, @NonNull MaterialButton rewardButton, @NonNull SeekBarBinding seekBar, @NonNull MaterialButton showDetailsButton, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.centerContent = centerContent;
        this.clipButton = clipButton;
        this.disabledButton = disabledButton;
        this.endButton = endButton;
        this.imgCoupon = imgCoupon;
        this.loader = loader;
        this.rewardButton = rewardButton;
        this.seekBar = seekBar;
        this.showDetailsButton = showDetailsButton;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Required by the layout, though not kept as a field
            id = R.id.buttons_group;
            LinearLayout buttonsGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonsGroup == null) {
                break missingId;
            }

            // Some layout ids here are snake case (center_content, img_coupon, txt_title) while
            // the fields are camel case, so search by id name when tracing a field back to the
            // layout.
            id = R.id.center_content;
            FrameLayout centerContent = ViewBindings.findChildViewById(rootView, id);
            if (centerContent == null) {
                break missingId;
            }

            id = R.id.clipButton;
            MaterialButton clipButton = ViewBindings.findChildViewById(rootView, id);
            if (clipButton == null) {
                break missingId;
            }

            id = R.id.disabledButton;
            MaterialButton disabledButton = ViewBindings.findChildViewById(rootView, id);
            if (disabledButton == null) {
                break missingId;
            }

            id = R.id.endButton;
            MaterialButton endButton = ViewBindings.findChildViewById(rootView, id);
            if (endButton == null) {
                break missingId;
            }

            id = R.id.img_coupon;
            ShapeableImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imgCoupon == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            id = R.id.rewardButton;
            MaterialButton rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
                break missingId;
            }

            // As with the loader, only the nested binding is kept, and the raw seekBar view is
            // dropped after being wrapped.
            id = R.id.seekBar;
            View seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            SeekBarBinding binding_seekBar = SeekBarBinding.bind(seekBar);

            id = R.id.showDetailsButton;
            MaterialButton showDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (showDetailsButton == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast runs only after every lookup has passed, so a root of another type raises
            // ClassCastException only when all children are present.
            return new CouponDetailBinding((ConstraintLayout) rootView, centerContent, clipButton, disabledButton, endButton, imgCoupon, binding_loader, rewardButton, binding_seekBar, showDetailsButton, txtTitle);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view, which may be buttons_group even though no field refers to it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
