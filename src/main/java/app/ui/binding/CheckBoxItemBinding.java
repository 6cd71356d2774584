/*
 * Binds a checkable list item whose root is a CardView holding a MaterialCheckBox and a label.
 * bind looks up the check box first and the label second. The root is cast to CardView only after
 * both are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxItemBinding implements ViewBinding {
    public final CardView rootView;

    public final MaterialCheckBox checkBox;

    public final TextView tvLabel;

    public CheckBoxItemBinding(CardView rootView, MaterialCheckBox checkBox,
            TextView tvLabel) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.tvLabel = tvLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CheckBoxItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.checkBox;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.tvLabel;
                TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
                if (tvLabel != null) {
                    // Throws ClassCastException here if the root is not a CardView, even though
                    // both children were found.
                    return new CheckBoxItemBinding((CardView) rootView, checkBox, tvLabel);
                }
            }
            break missingId;
        }
        // id names the first missing view: R.id.checkBox if the box is absent, even when the label
        // is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
