/*
 * Binds a screen with an included action bar, a RecyclerView and an included loader, each include
 * wrapped in its own binding object. bind searches for the action bar, the list and the loader in
 * that order, binding each include as soon as it is found. The first absent id ends binding with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ListLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  /**
   * The constructor takes the list second and the action bar third, while both the lookup order in
   * bind and the field order put the action bar first. Callers must follow the parameter order;
   * swapping the two is caught by the compiler only because their types differ.
   */
  public ListLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ActionBarBinding actionBar,
      @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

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
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      return new ListLoaderBinding((ConstraintLayout) rootView, list, binding_actionBar,
          binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
