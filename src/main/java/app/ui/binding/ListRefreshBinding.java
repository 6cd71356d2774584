/*
 * Binds a list screen on a ConstraintLayout root made of a RecyclerView, a SwipeRefreshLayout and
 * an included progress layout. bind() looks them up in order and turns the loader include into a
 * ProgressBinding. It throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListRefreshBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView list;

  public final ProgressBinding loader;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public ListRefreshBinding(ConstraintLayout rootView, RecyclerView list, ProgressBinding loader,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.loader = loader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListRefreshBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader view is wrapped as soon as it is found, before swipe_refresh_layout is checked.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // The field name and the id are spelled differently; the lookup uses the id
      // swipe_refresh_layout.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ListRefreshBinding((ConstraintLayout) rootView, list, binding_loader,
          swipeRefreshLayout);
    }
    // The exception text carries the resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
