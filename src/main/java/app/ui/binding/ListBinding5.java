/*
 * Binds a ConstraintLayout holding a RecyclerView and an included loader layout. bind finds the
 * list first, then the loader view, and wraps the loader in a ProgressBinding. Callers therefore
 * reach the loader's children through that nested binding instead of through a raw view. A missing
 * id at either step ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ListBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  public ListBinding5(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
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
  public static ListBinding5 bind(@NonNull View rootView) {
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
      // Runs only once the loader view is known to exist; anything ProgressBinding.bind throws
      // passes straight to the caller.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      return new ListBinding5((ConstraintLayout) rootView, list, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
