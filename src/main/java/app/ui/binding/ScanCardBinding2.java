/*
 * Binds a ConstraintLayout-rooted layout with an included action bar, a CameraX PreviewView, a
 * manual-entry row and its button. bind requires six ids, including an image and a text view it
 * does not keep. It throws naming the first id it cannot find.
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

public final class ScanCardBinding2 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ActionBarBinding actionBar;
    public final LinearLayout linearManualEntry;
    public final MaterialButton manualEntryButton;
    /**
     * Typed as PreviewView, so the cast in bind fails with ClassCastException if scanner is
     * another view type.
     */
    public final PreviewView scanner;

    public ScanCardBinding2(ConstraintLayout rootView, ActionBarBinding actionBar,
            LinearLayout linearManualEntry, MaterialButton manualEntryButton,
            PreviewView scanner) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.linearManualEntry = linearManualEntry;
        this.manualEntryButton = manualEntryButton;
        this.scanner = scanner;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ScanCardBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar != null) {
                // actionBar is wrapped at once, before img_scan is checked. That nested bind
                // therefore runs even on calls that later fail on a missing id.
                ActionBarBinding binding = ActionBarBinding.bind(actionBar);
                id = R.id.img_scan;
                // img_scan and txt_scan_card must both exist for bind to return. Neither reaches
                // the constructor, so the binding has no field for either.
                ImageView img_scan = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (img_scan != null) {
                    id = R.id.linear_manual_entry;
                    LinearLayout linearManualEntry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearManualEntry != null) {
                        id = R.id.manualEntryButton;
                        MaterialButton manualEntryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (manualEntryButton != null) {
                            id = R.id.scanner;
                            PreviewView scanner = (PreviewView) ViewBindings.findChildViewById(rootView, id);
                            if (scanner != null) {
                                id = R.id.txt_scan_card;
                                TextView txtScanCard = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtScanCard != null) {
                                    // Constructor order is root, action bar binding, manual-entry
                                    // row, button, scanner; the two checked-only views are dropped
                                    // here.
                                    return new ScanCardBinding2((ConstraintLayout) rootView, binding, linearManualEntry,
                                            manualEntryButton, scanner);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id still names the last lookup tried. If only txt_scan_card is missing, every other view
        // was found and the message names txt_scan_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
