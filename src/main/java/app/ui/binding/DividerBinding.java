package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Has no bind method. Callers must pass both views themselves, and nothing checks them for
 * null.
 */
public final class DividerBinding implements ViewBinding {
    public final View rootView;

    public final View firstView;

    public DividerBinding(View rootView, View firstView) {
        this.rootView = rootView;
        this.firstView = firstView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
