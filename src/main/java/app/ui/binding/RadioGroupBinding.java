/*
 * Binds three radio buttons under a FrameLayout root. bind looks up the left, middle and right ids
 * in order and throws a NullPointerException naming the first one absent. Otherwise it passes all
 * three to the constructor, which stores them as leftButton, middleButton and rightButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
    public static RadioGroupBinding bind(View view) {
        int id;
        missingId: {
            // Example: if btnMiddle is absent, btnLeft is found, id becomes R.id.btnMiddle and the
            // break runs, so the message names id/btnMiddle.
            id = R.id.btnLeft;
            RadioButton btnLeft = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (btnLeft == null) break missingId;

            id = R.id.btnMiddle;
            RadioButton btnMiddle = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (btnMiddle == null) break missingId;

            id = R.id.btnRight;
            RadioButton btnRight = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (btnRight == null) break missingId;

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new RadioGroupBinding((FrameLayout) view, btnLeft, btnMiddle, btnRight);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final FrameLayout root;

    public final RadioButton leftButton;

    public final RadioButton middleButton;

    public final RadioButton rightButton;

    /**
     * Maps btnLeft, btnMiddle and btnRight positionally. All three share one type, so argument
     * order alone decides which field each button lands in.
     */
    public RadioGroupBinding(
        FrameLayout root,

        RadioButton btnLeft,
        RadioButton btnMiddle,
        RadioButton btnRight
    ) {
        this.root = root;

        this.leftButton = btnLeft;
        this.middleButton = btnMiddle;
        this.rightButton = btnRight;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
