/*
 * Holds typed references to the views of a layout rooted at a ConstraintLayout with a single
 * MaterialButton child. bind looks the button up by id inside the given root and returns a
 * binding, or throws a NullPointerException naming the id when the button is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class AddCardsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton addCards;

    public AddCardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton addCardsButton) {
        this.rootView = rootView;
        this.addCards = addCardsButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddCardsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared error path below, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.addCards;
            MaterialButton addCardsButton = ViewBindings.findChildViewById(rootView, id);
            if (addCardsButton == null) {
                break missingId;
            }

            return new AddCardsBinding((ConstraintLayout) rootView, addCardsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
