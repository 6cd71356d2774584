/*
 * Binds a FrameLayout-rooted panel with a close button, a RecyclerView of quantities and an
 * included progress loader. bind checks cardView, closeButton, label and quantityList in order,
 * then the loader include, which it wraps with ProgressBinding; the first id not found is named in
 * a NullPointerException. The built instance exposes the button, the list and the loader binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QuantityListBinding implements ViewBinding {
    public static QuantityListBinding bind(View view) {
        int id;
        missingId: {
            // cardView and label must both be present for bind to succeed.
            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView == null) break missingId;

            id = R.id.closeButton;
            MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (closeButton == null) break missingId;

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if (label == null) break missingId;

            id = R.id.quantityList;
            RecyclerView quantityList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (quantityList == null) break missingId;

            id = R.id.quantityLoader;
            View quantityLoaderView = ViewBindings.findChildViewById(view, id);
            // A missing loader include skips the return. id still holds R.id.quantityLoader, so
            // that is the name reported.
            if (quantityLoaderView != null)  {
                ProgressBinding quantityLoader = ProgressBinding.bind(quantityLoaderView);

                // The cast throws ClassCastException if the root is not a FrameLayout.
                return new QuantityListBinding((FrameLayout) view, closeButton, quantityList, quantityLoader);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final FrameLayout root;

    public final MaterialButton closeButton;

    /**
     * Its adapter and layout manager are not set by this binding.
     */
    public final RecyclerView quantityList;

    /**
     * This is the binding that wraps the included loader view, not the view itself.
     */
    public final ProgressBinding quantityLoader;

    public QuantityListBinding(
        FrameLayout root,

        MaterialButton closeButton,
        RecyclerView quantityList,
        ProgressBinding quantityLoader
    ) {
        this.root = root;

        this.closeButton = closeButton;
        this.quantityList = quantityList;
        this.quantityLoader = quantityLoader;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
