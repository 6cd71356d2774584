/*
 * Binds a review prompt and keeps only its review Button under a ConstraintLayout root. bind
 * requires imageView16, materialTextView and reviewBtn, in that order. It throws a
 * NullPointerException naming the first of them that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import fr.valtavik.fidelite.R;

public final class ReviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button reviewButton;

    public ReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button reviewButton) {
        this.rootView = rootView;
        this.reviewButton = reviewButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.imageView16;
            ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            // Cast to MaterialTextView, so this id must sit on a MaterialTextView or a subclass of
            // it, or the cast throws ClassCastException.
            id = R.id.materialTextView;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (materialTextView == null) {
                break missingId;
            }

            // The id reviewBtn fills the reviewButton field.
            id = R.id.reviewBtn;
            Button reviewButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (reviewButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new ReviewBinding((ConstraintLayout) rootView, reviewButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
