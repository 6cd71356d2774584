/*
 * Gives typed access to the two text views of a ConstraintLayout-rooted day label, throwing a
 * NullPointerException that names the first of the two ids with no matching view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DayLabelsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView txtDay;

  public final TextView txtDayOfWeek;

  public DayLabelsBinding(ConstraintLayout rootView, TextView txtDay,
      TextView txtDayOfWeek) {
    this.rootView = rootView;
    this.txtDay = txtDay;
    this.txtDayOfWeek = txtDayOfWeek;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DayLabelsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_day_of_week;
      TextView txtDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOfWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DayLabelsBinding((ConstraintLayout) rootView, txtDay, txtDayOfWeek);
    }
    // Example: if only txt_day_of_week is missing, txtDay is found, id is left at
    // R.id.txt_day_of_week, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
