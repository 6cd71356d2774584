/*
 * Wraps a layout whose root is a single TextView: bind casts the given view once, with no id
 * lookup, and passes it as both rootView and secondText, so a root that is not a TextView throws
 * ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding3 implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView secondText;

    public TextPairBinding3(@NonNull TextView rootView, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static TextPairBinding3 bind(View rootView) {
        return new TextPairBinding3((TextView) rootView, (TextView) rootView);
    }
}
