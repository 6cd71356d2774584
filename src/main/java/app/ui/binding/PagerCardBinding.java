/*
 * Binds a ConstraintLayout with a back button, an included loader wrapped in ProgressBinding, a
 * LinearLayout named pager and a MaterialCardView with ID tabCard. All four must be present, but
 * tabCard is only checked. The binding therefore exposes only the back button, loader and pager
 * alongside the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class PagerCardBinding implements ViewBinding {
    public final ImageView backButton;
    public final ProgressBinding loader;
    public final LinearLayout pager;
    public final ConstraintLayout rootView;

    public PagerCardBinding(ConstraintLayout rootView, ImageView backButton, ProgressBinding loader, LinearLayout pager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.loader = loader;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static PagerCardBinding bind(View rootView) {
        // Checks run backButton, loader, pager, then tabCard; id is updated before each so the
        // message names the first missing one, e.g. id/tabCard when only the card is absent.
        int id = R.id.backButton;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backButton);
        if (backButton != null) {
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
            if (loader != null) {
                ProgressBinding bind = ProgressBinding.bind(loader);
                id = R.id.pager;
                LinearLayout pager = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pager);
                if (pager != null) {
                    id = R.id.tabCard;
                    MaterialCardView tabCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.tabCard);
                    if (tabCard != null) {
                        // The root cast here fails with ClassCastException if the top view is not
                        // a ConstraintLayout.
                        return new PagerCardBinding((ConstraintLayout) rootView, backButton, bind, pager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
