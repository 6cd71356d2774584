/*
 * Binds a ConstraintLayout-rooted layout with a bottomCta button, a separator, an included block
 * wrapped as BarCodeBinding3 and a close text. bind checks eight ids in order and succeeds only
 * when all are present, but keeps just four of them. The logo image and the tvEanIntro, tvFidAfter
 * and tvFidOutro texts are required yet not reachable through the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBindings;

public final class StoreCardBinding2 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton bottomCta;
    public final View separator;
    /**
     * A nested binding built from the view with id storeInCard; that view's own children are
     * reached through BarCodeBinding3.
     */
    public final BarCodeBinding3 storeInCard;
    public final TextView tvClose;

    public StoreCardBinding2(ConstraintLayout rootView, MaterialButton bottomCta,
            View separator, BarCodeBinding3 storeInCard, TextView tvClose) {
        this.rootView = rootView;
        this.bottomCta = bottomCta;
        this.separator = separator;
        this.storeInCard = storeInCard;
        this.tvClose = tvClose;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static StoreCardBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottomCta;
            MaterialButton bottomCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomCta != null) {
                id = R.id.logo;
                // logo must exist for bind to return but is not passed to the constructor.
                ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (logo != null) {
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(rootView, id);
                    if (separator != null) {
                        id = R.id.storeInCard;
                        View storeInCard = ViewBindings.findChildViewById(rootView, id);
                        if (storeInCard != null) {
                            // The nested binding is built here, before tvClose and the three later
                            // texts are checked, so it is created even on calls that then throw.
                            BarCodeBinding3 binding = BarCodeBinding3.bind(storeInCard);
                            id = R.id.tvClose;
                            TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvClose != null) {
                                id = R.id.tvEanIntro;
                                // tvEanIntro, tvFidAfter and tvFidOutro are checked only for
                                // presence. If tvFidAfter is absent, for example, id holds
                                // R.id.tvFidAfter when the break runs and tvFidOutro is never
                                // tried.
                                TextView tvEanIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvEanIntro != null) {
                                    id = R.id.tvFidAfter;
                                    TextView tvFidAfter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvFidAfter != null) {
                                        id = R.id.tvFidOutro;
                                        TextView tvFidOutro = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvFidOutro != null) {
                                            // Only bottomCta, separator, the nested binding and
                                            // tvClose go to the constructor, in that order after
                                            // the root.
                                            return new StoreCardBinding2((ConstraintLayout) rootView, bottomCta,
                                                    separator, binding, tvClose);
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
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
