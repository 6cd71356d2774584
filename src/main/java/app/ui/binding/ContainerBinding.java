/*
 * Wraps a FrameLayout root as a ViewBinding; bind only casts the given view, so a root of another
 * type throws ClassCastException and no children are checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ContainerBinding bind(View rootView) {
        return new ContainerBinding((FrameLayout) rootView);
    }
}
