/*
 * Wraps a yes/no dialog under a ConstraintLayout root, exposing a nested action bar binding and
 * the two answer buttons. bind resolves actionBar, loader, noButton and yesButton in that order.
 * Each included layout is handed to its own binding's bind as soon as it is found. The first
 * missing id ends the search with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  public ConfirmDialogBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding actionBar,
      @NonNull MaterialButton noButton, @NonNull MaterialButton yesButton) {
    this.root = root;
    this.actionBar = actionBar;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The view found under actionBar is wrapped by ActionBarBinding.bind, so its children are
      // reached through that binding rather than through this class.
      ActionBarBinding actionBar_ = ActionBarBinding.bind(actionBar);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader include must be present for bind to succeed, and the found view is passed to
      // ProgressBinding.bind.
      ProgressBinding.bind(loader);

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((ConstraintLayout) rootView, actionBar_, noButton, yesButton);
    }
    // Only reached through a break, so id names the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
