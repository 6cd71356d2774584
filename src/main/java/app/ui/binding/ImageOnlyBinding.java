/*
 * Wraps a layout whose root is itself the ImageView, so there are no children to look up; inflate
 * loads R.layout.nutriscore, and bind only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import fr.valtavik.fidelite.R;

public final class ImageOnlyBinding implements ViewBinding {
    public final ImageView rootView;

    public ImageOnlyBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ImageOnlyBinding bind(View rootView) {
        if (rootView != null) {
            return new ImageOnlyBinding((ImageView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static ImageOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding the
        // view; the caller's flag then decides whether addView runs before binding.
        View root = inflater.inflate(R.layout.nutriscore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
