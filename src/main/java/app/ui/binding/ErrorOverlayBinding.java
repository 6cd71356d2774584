/*
 * Binds an error overlay: a ConstraintLayout with a background image, an error image, a label, a
 * second image, an included loader, a mask view, a constraint Group and two MaterialButtons. bind
 * walks nine child ids in a fixed order and delegates the loader to ProgressBinding.bind. It
 * returns the holder only after all nine are found. The error image is required but not kept, and
 * the other eight become fields, with the loader stored as its ProgressBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorOverlayBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView background;

    public final TextView errorLabel;

    /**
     * Filled from the view whose id comes from another package's R class rather than the app's R.
     */
    public final ImageView image;

    /**
     * Nested holder for the included loader view, not the loader view itself.
     */
    public final ProgressBinding loader;

    public final View mask;

    /**
     * A constraint Group, found with the same child lookup as the plain views.
     */
    public final Group maskGroup;

    public final MaterialButton redButton;

    public final MaterialButton whiteButton;

    public ErrorOverlayBinding(ConstraintLayout rootView, ImageView background,
            TextView errorLabel, ImageView image, ProgressBinding loader,
            View mask, Group maskGroup, MaterialButton redButton,
            MaterialButton whiteButton) {
        this.rootView = rootView;
        this.background = background;
        this.errorLabel = errorLabel;
        this.image = image;
        this.loader = loader;
        this.mask = mask;
        this.maskGroup = maskGroup;
        this.redButton = redButton;
        this.whiteButton = whiteButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ErrorOverlayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background != null) {
                id = R.id.errorImage;
                // Required for bind to succeed but not stored in any field.
                ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
                if (errorImage != null) {
                    id = R.id.errorLabel;
                    TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
                    if (errorLabel != null) {
                        // This id belongs to a library's R class; the lookup still runs beneath
                        // this root like the others, and a miss is reported through the same id
                        // variable.
                        id = com.batch.android.R.id.image;
                        ImageView image = ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = R.id.loader;
                            View loader = ViewBindings.findChildViewById(rootView, id);
                            if (loader != null) {
                                // Any id missing inside the loader layout throws from
                                // ProgressBinding.bind, before mask is checked.
                                ProgressBinding viewLoader = ProgressBinding.bind(loader);
                                id = R.id.mask;
                                View mask = ViewBindings.findChildViewById(rootView, id);
                                if (mask != null) {
                                    id = R.id.maskGroup;
                                    Group maskGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (maskGroup != null) {
                                        id = R.id.redButton;
                                        MaterialButton redButton = ViewBindings.findChildViewById(rootView, id);
                                        if (redButton != null) {
                                            id = R.id.whiteButton;
                                            MaterialButton whiteButton = ViewBindings.findChildViewById(rootView, id);
                                            if (whiteButton != null) {
                                                // The root cast runs only after all nine lookups and
                                                // the loader's bind have succeeded.
                                                return new ErrorOverlayBinding((ConstraintLayout) rootView, background,
                                                        errorLabel, image, viewLoader, mask, maskGroup, redButton,
                                                        whiteButton);
                                            }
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
        // Example: with every view present except whiteButton, id is R.id.whiteButton when the
        // break runs, so the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
