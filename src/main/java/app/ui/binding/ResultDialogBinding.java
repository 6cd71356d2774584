/*
 * Binds a result layout: a ConstraintLayout root with an included action bar, a loader, an image,
 * an OK button and top and bottom text views. Bind looks each ID up in a fixed order and wraps the
 * two included views in ActionBarBinding and ProgressBinding as soon as they are found. It keeps
 * every checked view, so each lookup has a matching field. The first missing ID aborts the chain
 * with an exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class ResultDialogBinding implements ViewBinding {
    /**
     * Typed wrapper around the included action bar, not the view itself; loader likewise holds a
     * ProgressBinding.
     */
    public final ActionBarBinding actionBar;
    public final TextView bottomText;
    public final ImageView imageView;
    public final ProgressBinding loader;
    public final MaterialButton okButton;
    public final ConstraintLayout rootView;
    public final TextView topText;

    public ResultDialogBinding(ConstraintLayout rootView, ActionBarBinding actionBar, TextView bottomText, ImageView imageView, ProgressBinding loader, MaterialButton okButton, TextView topText) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.bottomText = bottomText;
        this.imageView = imageView;
        this.loader = loader;
        this.okButton = okButton;
        this.topText = topText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ResultDialogBinding bind(View rootView) {
        // Checks run actionBar, bottomText, imageView, loader, okButton, then topText; because id
        // is reassigned before each, a layout lacking only okButton fails with a message ending in
        // id/okButton.
        int id = R.id.actionBar;
        View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
        if (actionBar != null) {
            ActionBarBinding bind = ActionBarBinding.bind(actionBar);
            id = R.id.bottomText;
            TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottomText);
            if (bottomText != null) {
                id = R.id.imageView;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                if (imageView2 != null) {
                    id = R.id.loader;
                    View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
                    if (loader != null) {
                        ProgressBinding bind2 = ProgressBinding.bind(loader);
                        id = R.id.okButton;
                        MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.okButton);
                        if (okButton != null) {
                            id = R.id.topText;
                            TextView topText = (TextView) ViewBindings.findChildViewById(rootView, R.id.topText);
                            if (topText != null) {
                                // The root cast throws ClassCastException if the layout's top view
                                // is not a ConstraintLayout.
                                return new ResultDialogBinding((ConstraintLayout) rootView, bind, bottomText, imageView2, bind2, okButton, topText);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
