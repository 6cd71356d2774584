/*
 * Binds a screen made of a header, a loading overlay, one preferred-store row and a return button.
 * Three of the four children are included layouts. Each is found by id and then handed to its own
 * binding class, so those fields hold nested bindings rather than views. bind builds the holder
 * only when all four children exist and the root is a ConstraintLayout; otherwise it throws,
 * naming the first absent id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class PreferredStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final PreferredStoreItemBinding preferredStoreItem;

  @NonNull
  public final MaterialButton returnButton;

  public PreferredStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ProgressBinding loader,
      @NonNull PreferredStoreItemBinding preferredStoreItem,
      @NonNull MaterialButton returnButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loader = loader;
    this.preferredStoreItem = preferredStoreItem;
    this.returnButton = returnButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredStoreBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind for the message
    // below.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.preferredStoreItem;
      View preferredStoreItem = ViewBindings.findChildViewById(rootView, id);
      if (preferredStoreItem == null) {
        break missingId;
      }
      // Nested binding happens step by step. If preferredStoreItem is missing,
      // ActionBarBinding.bind and ProgressBinding.bind have already run for the earlier includes
      // before the exception is thrown.
      PreferredStoreItemBinding binding_preferredStoreItem = PreferredStoreItemBinding.bind(preferredStoreItem);

      id = R.id.returnButton;
      MaterialButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      return new PreferredStoreBinding((ConstraintLayout) rootView, binding_actionBar,
          binding_loader, binding_preferredStoreItem, returnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
