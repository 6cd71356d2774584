/*
 * Wraps a LinearLayout root and the MaterialButton with ID btn_activate_option found under it, so
 * callers reach the button through a typed field instead of a lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class ActivateOptionBinding2 implements ViewBinding {
    public final MaterialButton btnActivateOption;
    public final LinearLayout rootView;

    public ActivateOptionBinding2(LinearLayout rootView, MaterialButton btnActivateOption) {
        this.rootView = rootView;
        this.btnActivateOption = btnActivateOption;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivateOptionBinding2 bind(View rootView) {
        MaterialButton btnActivateOption = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_activate_option);
        if (btnActivateOption != null) {
            return new ActivateOptionBinding2((LinearLayout) rootView, btnActivateOption);
        }
        // Reached only when the lookup returned null; getResourceName turns the integer ID into a
        // readable name such as <package>:id/btn_activate_option for the exception message.
        String missingId = rootView.getResources().getResourceName(R.id.btn_activate_option);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
