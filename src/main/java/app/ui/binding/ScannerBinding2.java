/*
 * Binds a scanner layout: a nested action bar binding and a CameraX PreviewView under a
 * ConstraintLayout root. bind finds and binds the action bar first, then finds the preview,
 * throwing with the missing id's resource name if either is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ScannerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * Held as the PreviewView itself; nothing in this class configures it.
   */
  @NonNull
  public final PreviewView scanner;

  public ScannerBinding2(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull PreviewView scanner) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ScannerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // A failure inside ActionBarBinding.bind propagates before scanner is looked up.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.scanner;
      PreviewView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      return new ScannerBinding2((ConstraintLayout) rootView, binding_actionBar, scanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
