package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Has no bind method. Callers must pass all three views themselves, and nothing checks them for
 * null.
 */
public final class DividerBinding implements ViewBinding {
    public final View rootView;

    public final View firstView;

    public final View secondView;

    public DividerBinding(View rootView, View firstView, View secondView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
