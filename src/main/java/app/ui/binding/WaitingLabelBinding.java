/*
 * Binds a waiting-label layout of a single TextView on a ConstraintLayout root; bind finds
 * txt_label_waiting and throws naming it when it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class WaitingLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id txt_label_waiting, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView waitingLabel;

  public WaitingLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView waitingLabel) {
    this.rootView = rootView;
    this.waitingLabel = waitingLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_label_waiting;
      TextView waitingLabel = ViewBindings.findChildViewById(rootView, id);
      if (waitingLabel == null) {
        break missingId;
      }

      // With the one lookup done, only the cast to ConstraintLayout can still fail, with
      // ClassCastException.
      return new WaitingLabelBinding((ConstraintLayout) rootView, waitingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
