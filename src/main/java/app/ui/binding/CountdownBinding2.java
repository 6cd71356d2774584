/*
 * Binds a small ConstraintLayout with a day text and an hours text. bind requires a guideline,
 * tvDay and tvHours under the root and keeps only the two text views. If any of the three is
 * missing, it throws with that id's resource name.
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

public final class CountdownBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHours;

  public CountdownBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvHours) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvHours = tvHours;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      // The guideline must be present for bind to succeed, but no field holds it; removing it from
      // the layout makes bind throw with R.id.guideline named.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline != null) {
        id = R.id.tvDay;
        TextView tvDay = ViewBindings.findChildViewById(rootView, id);
        if (tvDay != null) {
          id = R.id.tvHours;
          TextView tvHours = ViewBindings.findChildViewById(rootView, id);
          if (tvHours != null) {
            // Cast to ConstraintLayout; another root type throws ClassCastException.
            return new CountdownBinding2((ConstraintLayout) rootView, tvDay, tvHours);
          }
        }
      }
      break missingId;
    }
    // Reached when a lookup failed; id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
