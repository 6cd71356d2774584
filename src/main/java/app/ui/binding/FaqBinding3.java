/*
 * Binds a ConstraintLayout root after checking that four child views exist, in the order
 * actionBar, faqMoreBtn, img_tuto, warningTxt, and keeps two of them: the action bar wrapped in
 * its nested binding, and the faqMoreBtn button. Each ID is stored in id before its lookup, so the
 * first null ends the nested checks and the throw names that view. The root is cast only after all
 * four are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class FaqBinding3 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ActionBarBinding actionBar;

    public final MaterialButton faqMoreBtn;

    public FaqBinding3(ConstraintLayout rootView, ActionBarBinding actionBar,
            MaterialButton faqMoreBtn) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.faqMoreBtn = faqMoreBtn;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FaqBinding3 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar != null) {
                // Wrapping runs before faqMoreBtn is looked up, so it has already happened even
                // when a later lookup fails and bind throws.
                ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
                id = R.id.faqMoreBtn;
                MaterialButton faqMoreBtn = ViewBindings.findChildViewById(rootView, id);
                if (faqMoreBtn != null) {
                    // img_tuto and warningTxt must exist for bind to succeed, though no field
                    // keeps either of them.
                    id = R.id.img_tuto;
                    ImageView imgTuto = ViewBindings.findChildViewById(rootView, id);
                    if (imgTuto != null) {
                        id = R.id.warningTxt;
                        TextView warningTxt = ViewBindings.findChildViewById(rootView, id);
                        if (warningTxt != null) {
                            return new FaqBinding3((ConstraintLayout) rootView, binding_actionBar, faqMoreBtn);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the package:type/entry form, so a missing warningTxt yields a
        // message ending in id/warningTxt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
