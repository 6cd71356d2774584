/*
 * Binds a warning screen under a LinearLayout root: an included action bar, an accept checkbox, a
 * continue button and text views. bind wraps the action bar include with ActionBarBinding, then
 * checks the remaining ids in order and throws a NullPointerException naming the first one
 * missing. The instance holds the action bar binding, the checkbox, the button and the description
 * text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WarningBinding implements ViewBinding {
    public static WarningBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(view, id);
            // If the action bar view is absent, control skips to the error path with id equal to
            // R.id.actionBar.
            if (actionBarView != null)  {
                ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);

                id = R.id.cbAccept;
                CheckBox cbAccept = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (cbAccept == null) break missingId;

                id = R.id.continueButton;
                MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (continueButton == null) break missingId;

                id = R.id.tvWarningDesc;
                TextView tvWarningDesc = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvWarningDesc == null) break missingId;

                // tvWarningTitle must also be present for bind to succeed.
                id = R.id.tvWarningTitle;
                TextView tvWarningTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvWarningTitle == null) break missingId;

                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new WarningBinding((LinearLayout) view, actionBar, cbAccept, continueButton, tvWarningDesc);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final LinearLayout root;

    public final ActionBarBinding actionBar;

    /**
     * Holds the view found at R.id.cbAccept.
     */
    public final CheckBox acceptCheckBox;

    public final MaterialButton continueButton;

    /**
     * Holds the view found at R.id.tvWarningDesc.
     */
    public final TextView warningDescText;

    /**
     * Plain assignment with no checks. cbAccept is stored as acceptCheckBox and tvWarningDesc as
     * warningDescText.
     */
    public WarningBinding(
        LinearLayout root,

        ActionBarBinding actionBar,
        CheckBox cbAccept,
        MaterialButton continueButton,
        TextView tvWarningDesc
    ) {
        this.root = root;

        this.actionBar = actionBar;
        this.acceptCheckBox = cbAccept;
        this.continueButton = continueButton;
        this.warningDescText = tvWarningDesc;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
