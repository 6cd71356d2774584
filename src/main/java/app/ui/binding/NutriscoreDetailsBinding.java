/*
 * Binds a ConstraintLayout containing a details ImageButton, a label and an included nutriscore
 * view. The nutriscore view is wrapped in ImageOnlyBinding, so the image is reached as
 * nutriscore.rootView. Lookups run btnDetails, nutriscore, then tvDetailsLabel, stopping at the
 * first miss.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class NutriscoreDetailsBinding implements ViewBinding {
    public final ImageButton btnDetails;
    public final ImageOnlyBinding nutriscore;
    public final ConstraintLayout rootView;
    public final TextView tvDetailsLabel;

    public NutriscoreDetailsBinding(ConstraintLayout rootView, ImageButton btnDetails, ImageOnlyBinding nutriscore, TextView tvDetailsLabel) {
        this.rootView = rootView;
        this.btnDetails = btnDetails;
        this.nutriscore = nutriscore;
        this.tvDetailsLabel = tvDetailsLabel;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static NutriscoreDetailsBinding bind(View rootView) {
        int id = R.id.btnDetails;
        ImageButton btnDetails = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnDetails);
        if (btnDetails != null) {
            id = R.id.nutriscore;
            View nutriscore = ViewBindings.findChildViewById(rootView, R.id.nutriscore);
            if (nutriscore != null) {
                // ImageOnlyBinding.bind casts the included view to ImageView, so the nutriscore
                // include must have an ImageView as its root.
                ImageOnlyBinding bind = ImageOnlyBinding.bind(nutriscore);
                // The root is cast before tvDetailsLabel is looked up, so a non-ConstraintLayout
                // root throws ClassCastException even if that label is also missing.
                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                id = R.id.tvDetailsLabel;
                TextView tvDetailsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDetailsLabel);
                if (tvDetailsLabel != null) {
                    return new NutriscoreDetailsBinding(rootView2, btnDetails, bind, tvDetailsLabel);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
