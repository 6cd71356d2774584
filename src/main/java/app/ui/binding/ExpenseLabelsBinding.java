/*
 * Binds a ConstraintLayout-rooted layout of four text labels. bind checks six ids in order and
 * also requires a card container and a Barrier to be present. It exposes only the four TextViews,
 * so code using this binding cannot reach the container or the barrier through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBindings;

public final class ExpenseLabelsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvDateLabel;
    public final TextView tvExpenseLabel;
    public final TextView tvInfoLabel;
    public final TextView tvSavingLabel;

    /**
     * The four TextView parameters share one type, so an argument passed out of order compiles
     * without error. Keep the date, expense, info, saving order that bind uses.
     */
    public ExpenseLabelsBinding(ConstraintLayout rootView, TextView tvDateLabel,
            TextView tvExpenseLabel, TextView tvInfoLabel,
            TextView tvSavingLabel) {
        this.rootView = rootView;
        this.tvDateLabel = tvDateLabel;
        this.tvExpenseLabel = tvExpenseLabel;
        this.tvInfoLabel = tvInfoLabel;
        this.tvSavingLabel = tvSavingLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ExpenseLabelsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card;
            ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (card != null) {
                id = R.id.rightBarrier;
                // If rightBarrier names a view that is not a Barrier, the cast throws
                // ClassCastException rather than the missing-id NullPointerException. Like card,
                // it is required but not stored.
                Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                if (rightBarrier != null) {
                    id = R.id.tvDateLabel;
                    TextView tvDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDateLabel != null) {
                        id = R.id.tvExpenseLabel;
                        TextView tvExpenseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvExpenseLabel != null) {
                            id = R.id.tvInfoLabel;
                            TextView tvInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvInfoLabel != null) {
                                id = R.id.tvSavingLabel;
                                TextView tvSavingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSavingLabel != null) {
                                    return new ExpenseLabelsBinding((ConstraintLayout) rootView, tvDateLabel,
                                            tvExpenseLabel, tvInfoLabel, tvSavingLabel);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName maps the numeric id back to its name. It runs only on the failure path,
        // so a successful bind does no resource-name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
