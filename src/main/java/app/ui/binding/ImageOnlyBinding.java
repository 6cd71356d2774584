package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {
    public final ImageView rootView;

    public ImageOnlyBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The root is itself the ImageView. A null root throws a NullPointerException with the message
     * "rootView", and any other view type throws ClassCastException.
     */
    public static ImageOnlyBinding bind(View rootView) {
        if (rootView != null) {
            return new ImageOnlyBinding((ImageView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
