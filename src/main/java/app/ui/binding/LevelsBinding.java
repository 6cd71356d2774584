/*
 * Binds a level display laid out in a ConstraintLayout, holding a bars row, two guidelines, a
 * legends row and two text views, palier1 and palier2. bind looks up seven ids in the order bars,
 * graph, guideline1, guideline2, legends, palier1, palier2, and stops at the first one that is
 * absent. Only a full set produces an instance; otherwise the method throws with the missing id's
 * resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LevelsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bars;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout legends;

  @NonNull
  public final TextView palier1;

  @NonNull
  public final TextView palier2;

  public LevelsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bars,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull LinearLayout legends,
      @NonNull TextView palier1, @NonNull TextView palier2) {
    this.rootView = rootView;
    this.bars = bars;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.legends = legends;
    this.palier1 = palier1;
    this.palier2 = palier2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the view that is missing.
    int id;
    missingId: {
      id = R.id.bars;
      LinearLayout bars = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bars);
      if (bars != null) {
        // graph is a required nested ConstraintLayout: if it is absent, bind fails, yet it is not
        // one of the constructor's arguments.
        id = R.id.graph;
        ConstraintLayout graph = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.graph);
        if (graph == null) {
          break missingId;
        }

        // Guidelines are views in the hierarchy, so they are found by id just like the visible
        // children, and each must exist in the inflated tree.
        id = R.id.guideline1;
        Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline1);
        if (guideline1 != null) {
          id = R.id.guideline2;
          Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline2);
          if (guideline2 != null) {
            id = R.id.legends;
            LinearLayout legends = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.legends);
            if (legends != null) {
              id = R.id.palier1;
              TextView palier1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.palier1);
              if (palier1 != null) {
                id = R.id.palier2;
                TextView palier2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.palier2);
                if (palier2 != null) {
                  // rootView is cast to ConstraintLayout only here, so a root of another type
                  // fails with ClassCastException after every child has been found.
                  return new LevelsBinding((ConstraintLayout) rootView, bars, guideline1, guideline2,
                      legends, palier1, palier2);
                }
              }
            }
          }
        }
      }
    }
    // Reached with id set to the first failing lookup. For example, a tree lacking both guideline2
    // and palier1 reports guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
