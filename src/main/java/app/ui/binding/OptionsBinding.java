/*
 * Binds an options screen made of an included action bar, two info icons, a know-more text and two
 * MaterialButtons for declining or taking the options. bind walks sixteen ids in a fixed order and
 * stops at the first one not found, throwing a NullPointerException with its resource name, so
 * every one of those views must be in the layout. The constructor receives the action bar, first
 * wrapped in its own ActionBarBinding, along with the three tap targets and the two buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class OptionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final ImageView btncb4xInfoTap;

    @NonNull
    public final ImageView btncbDiffInfoTap;

    @NonNull
    public final TextView btnknowMoreText;

    @NonNull
    public final MaterialButton noThanksButton;

    @NonNull
    public final MaterialButton wantOptionsButton;

    /**
     * The parameters cb4xInfoIcon, cbDiffInfoIcon and knowMoreText fill btncb4xInfoTap,
     * btncbDiffInfoTap and btnknowMoreText, in that order.
     */
    public OptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
                          @NonNull ImageView cb4xInfoIcon, @NonNull ImageView cbDiffInfoIcon,
                          @NonNull TextView knowMoreText, @NonNull MaterialButton noThanksButton,
                          @NonNull MaterialButton wantOptionsButton) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btncb4xInfoTap = cb4xInfoIcon;
        this.btncbDiffInfoTap = cbDiffInfoIcon;
        this.btnknowMoreText = knowMoreText;
        this.noThanksButton = noThanksButton;
        this.wantOptionsButton = wantOptionsButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionsBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.actionBar;
            // The action bar is an included layout, so its root is found as a plain View, and
            // ActionBarBinding.bind resolves its inner views after the null check.
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

            // These fields come from ids named as tap targets. They are cast to ImageView and
            // TextView, so those ids must not sit on other view types.
            id = R.id.btncb4xInfoTap;
            ImageView cb4xInfoIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cb4xInfoIconView == null) {
                break missingId;
            }

            id = R.id.btncbDiffInfoTap;
            ImageView cbDiffInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cbDiffInfoIcon == null) {
                break missingId;
            }

            id = R.id.btnknowMoreText;
            TextView knowMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (knowMoreText == null) {
                break missingId;
            }

            // From here to wantOptionsButton, each id is still checked in order. For example, if
            // textView25 is absent, bind throws naming textView25 and never reaches
            // wantOptionsButton.
            id = R.id.imageView11;
            ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imageView110;
            ImageView imageView110 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView110 == null) {
                break missingId;
            }

            id = R.id.noThanksButton;
            MaterialButton noThanksButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (noThanksButton == null) {
                break missingId;
            }

            // pay4xContainer and payDiffContainer are cast to ConstraintLayout, so those ids must
            // sit on ConstraintLayout views or the cast throws ClassCastException.
            id = R.id.pay4xContainer;
            ConstraintLayout pay4xContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (pay4xContainer == null) {
                break missingId;
            }

            id = R.id.payDiffContainer;
            ConstraintLayout payDiffContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (payDiffContainer == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.textView250;
            TextView textView250 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView250 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView260;
            TextView textView260 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView260 == null) {
                break missingId;
            }

            id = R.id.wantOptionsButton;
            MaterialButton wantOptionsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (wantOptionsButton == null) {
                break missingId;
            }

            // The local cb4xInfoIconView fills the btncb4xInfoTap field.
            return new OptionsBinding((ConstraintLayout) rootView, binding_actionBar,
                    cb4xInfoIconView, cbDiffInfoIcon, knowMoreText, noThanksButton, wantOptionsButton);
        }
        // Reached only through a break, when id holds the first of the sixteen lookups that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
