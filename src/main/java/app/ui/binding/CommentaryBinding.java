/*
 * Gives typed access to a FrameLayout-rooted screen holding an action bar, a text input layout and
 * a loader. The included action bar and loader are bound through their own binding classes, and a
 * NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.batch.android.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommentaryBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ActionBarBinding actionBar;

  public final TextInputLayout commentary;

  public final ProgressBinding loader;

  public CommentaryBinding(FrameLayout rootView, ActionBarBinding actionBar,
      TextInputLayout commentary, ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.commentary = commentary;
    this.loader = loader;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CommentaryBinding bind(View rootView) {
    int id;
    missingId: {
      // R here is the imported library class, so action_bar is resolved from it. The next two ids
      // are qualified with the app's R class.
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = fr.valtavik.fidelite.R.id.commentary;
      TextInputLayout commentary = ViewBindings.findChildViewById(rootView, id);
      if (commentary == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CommentaryBinding((FrameLayout) rootView, binding_actionBar, commentary,
          binding_loader);
    }
    // For example, with no commentary view, id still holds that id when the block is left, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
