/*
 * Holds a FrameLayout root with a TextView for the enabled state, a LinearLayout for the
 * not-enabled state and the enableDemat MaterialButton. bind resolves the three ids in that order
 * and returns the binding only if all of them are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class DematBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView dematEnabled;

  public final LinearLayout dematNotEnabled;

  public final MaterialButton enableDemat;

  public DematBinding(FrameLayout rootView, TextView dematEnabled,
      LinearLayout dematNotEnabled, MaterialButton enableDemat) {
    this.rootView = rootView;
    this.dematEnabled = dematEnabled;
    this.dematNotEnabled = dematNotEnabled;
    this.enableDemat = enableDemat;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The search starts from rootView's children, so a root that carries one of these ids itself
   * does not satisfy the lookup.
   */
  public static DematBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dematEnabled;
      TextView dematEnabled = ViewBindings.findChildViewById(rootView, R.id.dematEnabled);
      if (dematEnabled == null) {
        break missingId;
      }

      id = R.id.dematNotEnabled;
      LinearLayout dematNotEnabled = ViewBindings.findChildViewById(rootView, R.id.dematNotEnabled);
      if (dematNotEnabled == null) {
        break missingId;
      }

      id = R.id.enableDemat;
      MaterialButton enableDemat = ViewBindings.findChildViewById(rootView, R.id.enableDemat);
      if (enableDemat == null) {
        break missingId;
      }

      // The FrameLayout cast comes last. A found set of children under a root of another class
      // still fails, here with a ClassCastException.
      return new DematBinding((FrameLayout) rootView, dematEnabled, dematNotEnabled, enableDemat);
    }
    // The message uses the resource name, not the raw int, so the failing id can be read without a
    // resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
