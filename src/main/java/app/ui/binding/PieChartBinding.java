/*
 * Binds a ConstraintLayout whose one required child is a PieChart from the MPAndroidChart library
 * and exposes it as chart.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import fr.valtavik.fidelite.R;

public final class PieChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart;

  public PieChartBinding(@NonNull ConstraintLayout rootView, @NonNull PieChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PieChartBinding bind(@NonNull View rootView) {
    int id;
missingId:
    {
      // The field is called chart but the layout id is pieChart; if that id is absent, bind throws
      // a NullPointerException naming pieChart.
      id = R.id.pieChart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Reached only when the chart exists, and the root itself must be a ConstraintLayout for the
      // cast to succeed.
      return new PieChartBinding((ConstraintLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
