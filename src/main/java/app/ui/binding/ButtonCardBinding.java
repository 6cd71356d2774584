/*
 * Pairs a CardView root with one Button; since no bind method is defined here, callers must find
 * both views themselves and pass them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ButtonCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button button;

    public ButtonCardBinding(@NonNull CardView rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
