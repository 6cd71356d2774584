/*
 * Binds a scan screen under a ConstraintLayout root: an included action bar, a camera preview, a
 * manual-entry button and text. bind resolves the action bar include first and wraps it with
 * ActionBarBinding, then checks the image, the manual-entry container, the button, the preview and
 * the text in that order; the first absent id is named in a NullPointerException. The instance
 * keeps the action bar binding, the button, the PreviewView and the text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ScanCardBinding implements ViewBinding {
    public static ScanCardBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(view, id);
            // If the action bar view is absent, the if body is skipped and the error names
            // R.id.actionBar.
            if (actionBarView != null)  {
                ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);

                // img_scan and linear_manual_entry are snake_case ids, used here as they stand.
                // bind fails if either one is absent.
                id = R.id.img_scan;
                ImageView imgScan = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgScan == null) break missingId;

                id = R.id.linear_manual_entry;
                LinearLayout linearManualEntry = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearManualEntry == null) break missingId;

                id = R.id.manualEntryButton;
                MaterialButton manualEntryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (manualEntryButton == null) break missingId;

                id = R.id.scanner;
                // PreviewView is the CameraX preview surface. The binding only hands it over;
                // connecting a camera preview to it is left to the caller.
                PreviewView scanner = (PreviewView) ViewBindings.findChildViewById(view, id);
                if (scanner == null) break missingId;

                id = R.id.txt_scan_card;
                TextView txtScanCard = (TextView) ViewBindings.findChildViewById(view, id);
                if (txtScanCard == null) break missingId;

                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new ScanCardBinding((ConstraintLayout) view, actionBar, manualEntryButton, scanner, txtScanCard);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final ConstraintLayout root;

    public final ActionBarBinding actionBar;

    public final MaterialButton manualEntryButton;

    public final PreviewView scanner;

    /**
     * Holds the view found at R.id.txt_scan_card.
     */
    public final TextView scanCardText;

    public ScanCardBinding(
        ConstraintLayout root,

        ActionBarBinding actionBar,
        MaterialButton manualEntryButton,
        PreviewView scanner,
        TextView txtScanCard
    ) {
        this.root = root;

        this.actionBar = actionBar;
        this.manualEntryButton = manualEntryButton;
        this.scanner = scanner;
        this.scanCardText = txtScanCard;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
