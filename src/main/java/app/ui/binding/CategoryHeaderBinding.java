/*
 * Binds a category header whose root is a LinearLayout containing an image and a title text. bind
 * casts the root first and then requires both children in order, image before title. The holder it
 * returns has rootView and content referring to the same LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Always the same object as rootView when built through bind.
     */
    public final LinearLayout content;

    public final ImageView imgCategory;

    public final TextView txtCategoryTitle;

    public CategoryHeaderBinding(LinearLayout rootView, LinearLayout content,
            ImageView imgCategory, TextView txtCategoryTitle) {
        this.rootView = rootView;
        this.content = content;
        this.imgCategory = imgCategory;
        this.txtCategoryTitle = txtCategoryTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CategoryHeaderBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // even when children are also missing.
        LinearLayout content = (LinearLayout) rootView;
        int id;
        missingId: {
            id = R.id.img_category;
            ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgCategory != null) {
                id = R.id.txt_category_title;
                TextView txtCategoryTitle = ViewBindings.findChildViewById(rootView, id);
                if (txtCategoryTitle != null) {
                    // content is passed for both the root and content parameters, so anything done
                    // to the view through either field affects the same layout.
                    return new CategoryHeaderBinding(content, content, imgCategory,
                            txtCategoryTitle);
                }
            }
            break missingId;
        }
        // Example: if img_category is missing, txt_category_title is never looked up and the
        // message names img_category.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
