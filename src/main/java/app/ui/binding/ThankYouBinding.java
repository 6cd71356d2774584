/*
 * Binds a thank-you screen under a ConstraintLayout with a loader, a button and a description
 * text. bind checks five ids in order, requiring a box layout and a title text that it does not
 * keep, and throws a NullPointerException naming the first id with no view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class ThankYouBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBinding loader;

    @NonNull
    public final MaterialButton thankYouButton;

    @NonNull
    public final TextView txtDescription;

    public ThankYouBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBinding loader, @NonNull MaterialButton thankYouButton, @NonNull TextView txtDescription) {
        this.rootView = rootView;
        this.loader = loader;
        this.thankYouButton = thankYouButton;
        this.txtDescription = txtDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThankYouBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // box must be present for bind to succeed but is dropped after the null check.
            id = R.id.box;
            LinearLayout box = ViewBindings.findChildViewById(rootView, id);
            if (box == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // The loader is wrapped right away, before the button and text lookups.
            ProgressBinding binding_loader = ProgressBinding.bind(loader);

            id = R.id.thankYouButton;
            MaterialButton thankYouButton = ViewBindings.findChildViewById(rootView, id);
            if (thankYouButton == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            // txt_title is checked last and, like box, reaches no field, so code that needs the
            // title must look it up itself.
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Only three of the five looked-up views reach the constructor, in the order loader,
            // button, description.
            return new ThankYouBinding((ConstraintLayout) rootView, binding_loader, thankYouButton, txtDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
