/*
 * Binds a notification prompt layout to an activate button, a close icon and two texts. bind
 * checks each child in order and throws a NullPointerException naming the first missing id. A box
 * container must exist but is not kept. The root cast to ConstraintLayout happens partway through
 * the lookups rather than at the end.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class NotificationPromptBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final MaterialButton activateButton;
    /**
     * The btnClose, tvNotificationsLater and tvTitle fields are set from the constructor
     * parameters closeButton, notificationsLaterText and titleText, so field and parameter names
     * differ.
     */
    @NonNull public final ImageView btnClose;
    @NonNull public final TextView tvNotificationsLater;
    @NonNull public final TextView tvTitle;

    /**
     * Stores its arguments without checks; presence of each view is enforced only in bind.
     */
    public NotificationPromptBinding(@NonNull ConstraintLayout root,
                                     @NonNull MaterialButton activateButton,
                                     @NonNull ImageView closeButton,
                                     @NonNull TextView notificationsLaterText,
                                     @NonNull TextView titleText) {
        this.root = root;
        this.activateButton = activateButton;
        this.btnClose = closeButton;
        this.tvNotificationsLater = notificationsLaterText;
        this.tvTitle = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static NotificationPromptBinding bind(@NonNull View view) {
        int id;

        // Activate button is checked first, so its absence is reported even if other views are
        // also missing.
        id = fr.valtavik.fidelite.R.id.activateButton;
        MaterialButton activateButton = ViewBindings.findChildViewById(view, id);
        if (activateButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // box doit exister, mais n'est pas conservé
        id = fr.valtavik.fidelite.R.id.box;
        LinearLayout box = ViewBindings.findChildViewById(view, id);
        if (box == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = fr.valtavik.fidelite.R.id.btnClose;
        ImageView closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The cast sits after three child lookups. A wrong root type therefore throws
        // ClassCastException only when those three views exist, and before the last two are
        // checked.
        ConstraintLayout root = (ConstraintLayout) view;

        id = fr.valtavik.fidelite.R.id.tvNotificationsLater;
        TextView notificationsLaterText = ViewBindings.findChildViewById(view, id);
        if (notificationsLaterText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // Last check before construction; any failure here means the already-cast root is
        // discarded.
        id = fr.valtavik.fidelite.R.id.tvTitle;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // Arguments follow the constructor's parameter order, which puts the close icon before the
        // two texts.
        return new NotificationPromptBinding(
                root,
                activateButton,
                closeButton,
                notificationsLaterText,
                titleText
        );
    }
}
