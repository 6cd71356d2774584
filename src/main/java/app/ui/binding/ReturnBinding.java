/*
 * Binds a screen with a ConstraintLayout root, an included action bar and a return MaterialButton.
 * bind finds the action bar include and wraps it with ActionBarBinding. It then checks the loader
 * include and the button, and returns a binding only after all three ids are found.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class ReturnBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final MaterialButton returnButton;

  public ReturnBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      MaterialButton returnButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.returnButton = returnButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ReturnBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
      if (actionBar == null) {
        break missingId;
      }
      // Any exception from ActionBarBinding.bind stops the method before loader and returnButton
      // are checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }
      // The loader is bound but not kept in this binding.
      ProgressBinding.bind(loader);

      id = R.id.returnButton;
      MaterialButton returnButton = ViewBindings.findChildViewById(rootView, R.id.returnButton);
      if (returnButton == null) {
        break missingId;
      }

      // Only two child references are stored, the action bar binding and the button.
      return new ReturnBinding((ConstraintLayout) rootView, binding_actionBar, returnButton);
    }
    // id is whichever of actionBar, loader or returnButton was being searched when the lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
