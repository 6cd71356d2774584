/*
 * Binds a ConstraintLayout-rooted block holding a separator view and two TextViews, info and
 * title. It throws with the missing id's resource name when any of the three is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class InfoTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * separator is kept as a plain View; bind does not cast it, so any view type under that id is
   * accepted.
   */
  public final View separator;

  public final TextView tvInfo;

  public final TextView tvTitle;

  public InfoTitleBinding(ConstraintLayout rootView, View separator,
      TextView tvInfo, TextView tvTitle) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookup order is separator, tvInfo, tvTitle. tvInfo and tvTitle are cast to TextView, so a
   * different view type under those ids fails with ClassCastException instead of the missing-id
   * error.
   */
  public static InfoTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InfoTitleBinding((ConstraintLayout) rootView, separator, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
