/*
 * Binds a layout with an included action bar, a button and images under a ConstraintLayout root.
 * bind resolves the action bar include first and wraps it with ActionBarBinding, then checks the
 * button and image ids in order; the first absent id is named in a NullPointerException. The
 * instance keeps the action bar binding, the button and the ivFaq image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FaqBinding4 implements ViewBinding {
    public static FaqBinding4 bind(View view) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(view, id);
            // If the action bar view is missing, the if body is skipped and the error names
            // R.id.actionBar.
            if (actionBarView != null)  {
                ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);

                id = R.id.btnOnKnowMore;
                MaterialButton btnOnKnowMore = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (btnOnKnowMore == null) break missingId;

                id = R.id.ivFaq;
                ImageView ivFaq = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivFaq == null) break missingId;

                // bind fails if ivFaqAttention is missing, in the same way as for the other ids.
                id = R.id.ivFaqAttention;
                ImageView ivFaqAttention = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivFaqAttention == null) break missingId;

                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new FaqBinding4((ConstraintLayout) view, actionBar, btnOnKnowMore, ivFaq);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final ConstraintLayout root;

    public final ActionBarBinding actionBar;

    public final MaterialButton btnOnKnowMore;

    /**
     * Holds the view found at R.id.ivFaq.
     */
    public final ImageView faqIcon;

    public FaqBinding4(
        ConstraintLayout root,

        ActionBarBinding actionBar,
        MaterialButton btnOnKnowMore,
        ImageView ivFaq
    ) {
        this.root = root;

        this.actionBar = actionBar;
        this.btnOnKnowMore = btnOnKnowMore;
        this.faqIcon = ivFaq;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
