/*
 * Binds a ConstraintLayout row holding a Material switch and a label. bind finds the switch, then
 * the label, and passes them with the root to the constructor, or throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.valtavik.fidelite.R;

public final class SwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SwitchMaterial switchOnOff;

  /**
   * The switch comes before the label here, while the fields declare the label first. The
   * parameter named toggle is stored in switchOnOff.
   */
  public SwitchBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchMaterial toggle,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.switchOnOff = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchOnOff;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SwitchBinding((ConstraintLayout) rootView, toggle, label);
    }
    // This is reached only after a break, when id still holds either switchOnOff or tvLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
