package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * A row of the dashboard chart's legend.
 */
public final class LegendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView legend;

  public LegendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView legend) {
    this.rootView = rootView;
    this.legend = legend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legend;
      TextView legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      return new LegendBinding((ConstraintLayout) rootView, legend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
