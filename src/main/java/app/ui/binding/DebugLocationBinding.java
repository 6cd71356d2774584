/*
 * Binds a debug screen whose ConstraintLayout root holds an included action bar, two included
 * switch rows and two TextViews for position and time. For each included part, bind finds the
 * include's root by id and passes it to that part's own bind method. It stores the nested binding
 * that results instead of the raw view. The first absent id ends the sequence and is reported by
 * its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class DebugLocationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final SwitchBinding debugMode;

  public final SwitchBinding fakeGps;

  public final TextView tvLastPosition;

  public final TextView tvTimestamp;

  public DebugLocationBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      SwitchBinding debugMode, SwitchBinding fakeGps,
      TextView tvLastPosition, TextView tvTimestamp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.debugMode = debugMode;
    this.fakeGps = fakeGps;
    this.tvLastPosition = tvLastPosition;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DebugLocationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
      if (actionBar == null) {
        break missingId;
      }
      // ActionBarBinding.bind runs before the remaining lookups, so any exception it raises
      // propagates before the later ids of this screen are checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.debugMode;
      View debugMode = ViewBindings.findChildViewById(rootView, R.id.debugMode);
      if (debugMode == null) {
        break missingId;
      }
      // debugMode and fakeGps use the same SwitchBinding type, but each instance is built from its
      // own found view. The two fields reach different views even though their class is the same.
      SwitchBinding binding_debugMode = SwitchBinding.bind(debugMode);

      id = R.id.fakeGps;
      View fakeGps = ViewBindings.findChildViewById(rootView, R.id.fakeGps);
      if (fakeGps == null) {
        break missingId;
      }
      SwitchBinding binding_fakeGps = SwitchBinding.bind(fakeGps);

      id = R.id.ivScanGo;
      ImageView ivScanGo = ViewBindings.findChildViewById(rootView, R.id.ivScanGo);
      if (ivScanGo == null) {
        break missingId;
      }

      id = R.id.tvLastPosition;
      TextView tvLastPosition = ViewBindings.findChildViewById(rootView, R.id.tvLastPosition);
      if (tvLastPosition == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, R.id.tvTimestamp);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the include root views; callers reach an
      // include's root through that binding's getRoot.
      return new DebugLocationBinding((ConstraintLayout) rootView, binding_actionBar, binding_debugMode,
          binding_fakeGps, tvLastPosition, tvTimestamp);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
