/*
 * Binds a category item row: a ConstraintLayout with an image, a description text and a title
 * text. bind requires all three children, in the order image, description, title, but keeps only
 * the image and the title, and casts the root last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imgCategory;

    public final TextView txtTitle;

    /**
     * Parameter order puts rootView last, unlike the field order, so callers must pass the image,
     * then the title, then the root.
     */
    public CategoryItemBinding(ImageView imgCategory, TextView txtTitle,
            ConstraintLayout rootView) {
        this.rootView = rootView;
        this.imgCategory = imgCategory;
        this.txtTitle = txtTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CategoryItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_category;
            ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgCategory != null) {
                id = R.id.txt_description;
                // The description view must exist or bind throws with its id, though no field
                // holds it.
                TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
                if (txtDescription != null) {
                    id = R.id.txt_title;
                    TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                    if (txtTitle != null) {
                        return new CategoryItemBinding(imgCategory, txtTitle,
                                (ConstraintLayout) rootView);
                    }
                }
            }
            break missingId;
        }
        // Example: with the image and description present but no title, id is R.id.txt_title here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
