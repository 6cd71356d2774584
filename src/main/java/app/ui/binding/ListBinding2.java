/*
 * Binds a plain list layout made of a RecyclerView and a loader on a ConstraintLayout root. bind
 * checks list first, then loader, wraps the loader in ProgressBinding, and throws naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  public ListBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding2 bind(@NonNull View rootView) {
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
      // If the loader lacks progres_bar, ProgressBinding.bind throws with that id in its own
      // message.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // Both lookups have passed at this point. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ListBinding2((ConstraintLayout) rootView, list, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
