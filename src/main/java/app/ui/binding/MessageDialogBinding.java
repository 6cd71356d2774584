/*
 * Binds a message dialog: a ConstraintLayout containing a LinearLayout box, a close image, a done
 * button, an included loader, a message text and a resend-link text. bind casts the root up front
 * and then checks the six ids in order. When it finds the loader view it builds the loader's own
 * holder, and once all six exist it returns the holder. The box is only checked for presence and
 * is not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView btnClose;

    public final MaterialButton doneButton;

    /**
     * Nested holder produced by ProgressBinding.bind for the included loader.
     */
    public final ProgressBinding loader;

    public final TextView tvMessage;

    public final TextView tvResendLink;

    /**
     * Parameters come in a different order from the fields: close, message, resend link, root,
     * done button, loader. Swapping the two TextView arguments would compile and bind the wrong
     * views.
     */
    public MessageDialogBinding(ImageView btnClose, TextView tvMessage,
            TextView tvResendLink, ConstraintLayout rootView,
            MaterialButton doneButton, ProgressBinding loader) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.doneButton = doneButton;
        this.loader = loader;
        this.tvMessage = tvMessage;
        this.tvResendLink = tvResendLink;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static MessageDialogBinding bind(View rootView) {
        // Cast before any lookup, so a non-ConstraintLayout root throws ClassCastException rather
        // than a missing-id error.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.box;
            // The box must exist for bind to succeed, but nothing keeps a reference to it.
            LinearLayout box = ViewBindings.findChildViewById(rootView, id);
            if (box != null) {
                id = R.id.btnClose;
                ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
                if (btnClose != null) {
                    id = R.id.doneButton;
                    MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
                    if (doneButton != null) {
                        id = R.id.loader;
                        View loader = ViewBindings.findChildViewById(rootView, id);
                        if (loader != null) {
                            // An id missing inside the loader layout throws from
                            // ProgressBinding.bind, before tvMessage is checked.
                            ProgressBinding viewLoader = ProgressBinding.bind(loader);
                            id = R.id.tvMessage;
                            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                            if (tvMessage != null) {
                                id = R.id.tvResendLink;
                                TextView tvResendLink = ViewBindings.findChildViewById(rootView, id);
                                if (tvResendLink != null) {
                                    return new MessageDialogBinding(btnClose, tvMessage, tvResendLink,
                                            root, doneButton, viewLoader);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if box is present but btnClose is not, id is R.id.btnClose, and doneButton and
        // the rest are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
