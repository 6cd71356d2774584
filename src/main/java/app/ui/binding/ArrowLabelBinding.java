package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * A settings row: its label and its on/off text.
 */
public final class ArrowLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelOnOff;

  public ArrowLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label, @NonNull TextView labelOnOff) {
    this.rootView = rootView;
    this.label = label;
    this.labelOnOff = labelOnOff;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelOnOff;
      TextView labelOnOff = ViewBindings.findChildViewById(rootView, id);
      if (labelOnOff == null) {
        break missingId;
      }

      return new ArrowLabelBinding((ConstraintLayout) rootView, label, labelOnOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
