/*
 * Holds direct references to the views of an action bar layout: a ConstraintLayout root with left
 * and right icon buttons, left and right text buttons and a title. The static bind method looks up
 * each required child id beneath a given root in a fixed order. It either builds the holder from
 * the views it found or throws. Instances made by bind therefore carry only views that were
 * actually found, and getRoot hands the root back wherever a View is expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import fr.valtavik.fidelite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionBarBinding implements ViewBinding {
    /**
     * Same object as the View passed to bind, after a cast; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final ImageButton leftButton;

    public final Button leftTextButton;

    public final ImageButton rightButton;

    public final Button rightTextButton;

    public final TextView tvTitle;

    public ActionBarBinding(ConstraintLayout rootView, ImageButton leftButton,
            Button leftTextButton, ImageButton rightButton,
            Button rightTextButton, TextView tvTitle) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.leftTextButton = leftTextButton;
        this.rightButton = rightButton;
        this.rightTextButton = rightTextButton;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Fails with ClassCastException if rootView is not a ConstraintLayout, but that cast runs only
     * after every child lookup has succeeded.
     */
    public static ActionBarBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup returns null and control breaks
        // out, it names the first missing view.
        int id;
        missingId: {
            id = R.id.centerGuideline;
            // The guideline must exist for bind to succeed, but it is not kept in any field.
            Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideline != null) {
                id = R.id.leftButton;
                ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
                if (leftButton != null) {
                    id = R.id.leftTextButton;
                    Button leftTextButton = ViewBindings.findChildViewById(rootView, id);
                    if (leftTextButton != null) {
                        id = R.id.rightButton;
                        ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
                        if (rightButton != null) {
                            id = R.id.rightTextButton;
                            Button rightTextButton = ViewBindings.findChildViewById(rootView, id);
                            if (rightTextButton != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    return new ActionBarBinding((ConstraintLayout) rootView, leftButton,
                                            leftTextButton, rightButton, rightTextButton, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, because every successful path has
            // already returned.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if leftTextButton is absent, id is R.id.leftTextButton here, and the message
        // ends in the resource name for that id, in the form package:id/leftTextButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
