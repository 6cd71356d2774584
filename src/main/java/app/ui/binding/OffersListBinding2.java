/*
 * Binds a ConstraintLayout screen holding an action bar include, a loader include and a
 * RecyclerView of offers. bind wraps each include in its own binding as it is found, then finds
 * the list. It throws with the first missing id's name if any of the three is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class OffersListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final RecyclerView offersList;

  /**
   * Parameter order differs from field order: the RecyclerView comes second, before the two nested
   * bindings, so callers must follow this signature rather than the field list.
   */
  public OffersListBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView offersList,
      @NonNull ActionBarBinding actionBar, @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loader = loader;
    this.offersList = offersList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        // Built before the loader is looked up, so a view missing inside the action bar throws
        // from ActionBarBinding.bind before the loader and list are checked.
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.loader;
        View loader = ViewBindings.findChildViewById(rootView, id);
        if (loader != null) {
          ProgressBinding binding_loader = ProgressBinding.bind(loader);
          id = R.id.offersList;
          RecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
          if (offersList != null) {
            // Casts the root to ConstraintLayout; another root type throws ClassCastException.
            return new OffersListBinding2((ConstraintLayout) rootView, offersList, binding_actionBar,
                binding_loader);
          }
        }
      }
      break missingId;
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
