/*
 * Binds a screen whose ConstraintLayout root holds an action bar, a loader and two GridLayouts,
 * services and storeType. bind finds each of them in that order. The actionBar and loader views
 * are wrapped by their own binding classes' bind, while the grids are kept as raw views. The first
 * missing id stops the search and raises a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final GridLayout services;

  @NonNull
  public final GridLayout storeType;

  public ServicesBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull ProgressBinding loader, @NonNull GridLayout services,
      @NonNull GridLayout storeType) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loader = loader;
    this.services = services;
    this.storeType = storeType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
      if (actionBar != null) {
        // The nested binding is created as soon as actionBar is found, so anything it throws comes
        // before loader or the grids are looked up.
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.loader;
        View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
        if (loader != null) {
          ProgressBinding binding_loader = ProgressBinding.bind(loader);
          id = R.id.services;
          // Both grids are cast to android.widget.GridLayout, so views with these ids must be of
          // that class, or the cast throws ClassCastException.
          GridLayout services = (GridLayout) ViewBindings.findChildViewById(rootView, R.id.services);
          if (services != null) {
            id = R.id.storeType;
            GridLayout storeType = (GridLayout) ViewBindings.findChildViewById(rootView, R.id.storeType);
            if (storeType != null) {
              return new ServicesBinding((ConstraintLayout) rootView, binding_actionBar,
                  binding_loader, services, storeType);
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    // id here is the last lookup tried. For example, a tree with actionBar but no loader reports
    // R.id.loader, and the grids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
