/*
 * Binds a countdown layout with a ConstraintLayout root and exposes its day and hour texts, after
 * checking that a guideline and both texts exist below the root; a missing one throws with its
 * resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class CountdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView hoursText;

  public CountdownBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayText,
      @NonNull TextView hoursText) {
    this.root = rootView;
    this.dayText = dayText;
    this.hoursText = hoursText;
  }

  /**
   * Returns the same ConstraintLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is checked first, so a layout lacking it and both texts reports guideline;
      // no field keeps it.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvDay;
      // dayText comes from the tvDay id and hoursText from tvHours; the field names differ from
      // the ids.
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      return new CountdownBinding((ConstraintLayout) rootView, dayText, hoursText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
