/*
 * Binds a card layout whose root is a CardView, resolving its buttons, loader, info control and
 * text views by id in a fixed order. bind stops at the first missing id and throws a
 * NullPointerException naming it. Otherwise it calls the constructor, which copies each reference
 * into a public final field. Some fields are renamed from their ids (seeMoreButton,
 * conditionsText) while others keep the id-style name, so callers must use the field names as
 * declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CouponCardBinding3 implements ViewBinding {
    public static CouponCardBinding3 bind(View view) {
        int id;
        missingId: {
            // Both buttons are checked before the loader include. If actionButton is missing, it
            // is the id reported even when other ids are absent too.
            id = R.id.actionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (actionButton == null) break missingId;

            id = R.id.activatedButton;
            MaterialButton activatedButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (activatedButton == null) break missingId;

            id = R.id.baLoader;
            View baLoaderView = ViewBindings.findChildViewById(view, id);
            // The loader include uses a nested if. When it is absent, control falls past the
            // return and the error names R.id.baLoader.
            if (baLoaderView != null)  {
                ProgressBinding baLoader = ProgressBinding.bind(baLoaderView);

                id = R.id.btnInfo;
                ImageButton btnInfo = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (btnInfo == null) break missingId;

                id = R.id.btnSeeMore;
                TextView btnSeeMore = (TextView) ViewBindings.findChildViewById(view, id);
                if (btnSeeMore == null) break missingId;

                id = R.id.tvAmount;
                TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvAmount == null) break missingId;

                id = R.id.tvConditions;
                TextView tvConditions = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvConditions == null) break missingId;

                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle == null) break missingId;

                id = R.id.usedButton;
                MaterialButton usedButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (usedButton == null) break missingId;

                // Arguments are positional and follow the constructor's parameter order. For
                // example, tvAmount is passed as amountText and stored in the tvAmount field. The
                // cast throws ClassCastException for any root that is not a CardView.
                return new CouponCardBinding3((CardView) view, actionButton, activatedButton, baLoader, btnInfo, btnSeeMore, tvAmount, tvConditions, tvTitle, usedButton);
            }
        }
        // The name is resolved from the id that was current at the failed lookup, so the message
        // identifies the exact missing child.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final CardView root;

    public final MaterialButton actionButton;

    public final MaterialButton activatedButton;

    public final ProgressBinding baLoader;

    public final ImageButton btnInfo;

    /**
     * Holds the view found at R.id.btnSeeMore.
     */
    public final TextView seeMoreButton;

    public final TextView tvAmount;

    /**
     * Holds the view found at R.id.tvConditions.
     */
    public final TextView conditionsText;

    public final TextView tvTitle;

    public final MaterialButton usedButton;

    /**
     * The parameter names follow yet another naming scheme. Each parameter is assigned to exactly
     * one field: loader goes to baLoader, infoButton to btnInfo and titleText to tvTitle.
     */
    public CouponCardBinding3(
        CardView root,

        MaterialButton actionButton,
        MaterialButton activatedButton,
        ProgressBinding loader,
        ImageButton infoButton,
        TextView seeMoreButton,
        TextView amountText,
        TextView conditionsText,
        TextView titleText,
        MaterialButton usedButton
    ) {
        this.root = root;

        this.actionButton = actionButton;
        this.activatedButton = activatedButton;
        this.baLoader = loader;
        this.btnInfo = infoButton;
        this.seeMoreButton = seeMoreButton;
        this.tvAmount = amountText;
        this.conditionsText = conditionsText;
        this.tvTitle = titleText;
        this.usedButton = usedButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
