/*
 * Holds a TextView root and a second TextView. There is no bind method, so instances come only
 * from the constructor, and getRoot returns the first TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding6 implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView secondText;

    public TextPairBinding6(
            @NonNull TextView rootView,
            @NonNull TextView secondText
    ) {
        this.rootView = rootView;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
