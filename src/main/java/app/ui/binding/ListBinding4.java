/*
 * Binds a ConstraintLayout-rooted screen that holds a RecyclerView and a loader view, the loader
 * wrapped in its own ProgressBinding. bind requires list and then loader. If either lookup returns
 * null it throws naming that id; otherwise it builds the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  public ListBinding4(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding4 bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
      if (list != null) {
        id = R.id.loader;
        View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
        if (loader != null) {
          // The loader view goes through ProgressBinding.bind, so the field holds that nested
          // binding, not the raw view.
          ProgressBinding binding_loader = ProgressBinding.bind(loader);
          return new ListBinding4((ConstraintLayout) rootView, list, binding_loader);
        }
      }
    }
    // Reached only when a lookup failed: id is R.id.list if the list is absent, and R.id.loader
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
