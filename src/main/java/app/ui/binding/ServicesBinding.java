package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import m5.g_2;
import t2.a_2;

/**
 * Binds a layout whose actionBar and loader are included layouts. They are kept as their own
 * binding objects rather than as raw views.
 */
public final class ServicesBinding implements a_2 {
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
      id = R.ViewIds.actionBar;
      View actionBar = g_2.b(rootView, R.ViewIds.actionBar);
      if (actionBar != null) {
        // The nested bind runs before any later id is checked. A failure inside the included
        // action bar is therefore reported before the views that follow it.
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.ViewIds.loader;
        View loader = g_2.b(rootView, R.ViewIds.loader);
        if (loader != null) {
          ProgressBinding binding_loader = ProgressBinding.bind(loader);
          id = R.ViewIds.services;
          GridLayout services = (GridLayout) g_2.b(rootView, R.ViewIds.services);
          if (services != null) {
            id = R.ViewIds.storeType;
            GridLayout storeType = (GridLayout) g_2.b(rootView, R.ViewIds.storeType);
            if (storeType != null) {
              // The root cast happens only after all four ids resolve. A root that is not a
              // ConstraintLayout throws ClassCastException here.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
