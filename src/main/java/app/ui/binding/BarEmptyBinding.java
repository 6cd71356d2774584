/*
 * Holds typed references to a ConstraintLayout root and its two children, bar and emptyView. bind
 * looks both up by id and either returns the binding or throws, naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class BarEmptyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bar;

  public final View emptyView;

  public BarEmptyBinding(ConstraintLayout rootView, View bar,
      View emptyView) {
    this.rootView = rootView;
    this.bar = bar;
    this.emptyView = emptyView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BarEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, R.id.bar);
      if (bar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      return new BarEmptyBinding((ConstraintLayout) rootView, bar, emptyView);
    }
    // id still holds the last id tried, so the message names the failed lookup; for example, if
    // bar is found but emptyView is not, it names emptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
