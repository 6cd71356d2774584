/*
 * Binds the faq_contact_message_screen layout, which has an included action bar, loader and
 * message row, plus a send button and a title text. bind checks these in order under the root,
 * wraps each included view in its binding, and throws with the first missing id's name. inflate
 * builds the layout and then calls bind on its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SendMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final ProgressBinding loader;

  /**
   * This field holds the binding built by LabeledIconRowBinding.bind on the view found under the
   * message id.
   */
  public final LabeledIconRowBinding message;

  public final Button sendBtn;

  public SendMessageBinding(ConstraintLayout rootView, ActionBarBinding actionBar, ProgressBinding loader,
      LabeledIconRowBinding message, Button sendBtn) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loader = loader;
    this.message = message;
    this.sendBtn = sendBtn;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SendMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.loader;
        View loader = ViewBindings.findChildViewById(rootView, id);
        if (loader != null) {
          ProgressBinding binding_loader = ProgressBinding.bind(loader);
          // The message and title ids come from a different R class than the app's own; the lookup
          // only needs the integer to match the id set on the view in this layout.
          id = com.batch.android.R.id.message;
          View message = ViewBindings.findChildViewById(rootView, id);
          if (message != null) {
            LabeledIconRowBinding binding_message = LabeledIconRowBinding.bind(message);
            id = R.id.sendBtn;
            Button sendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (sendBtn != null) {
              id = com.batch.android.R.id.title;
              // title must be present, but it is not stored; the instance keeps only the action
              // bar, loader, message row and send button.
              TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (title != null) {
                return new SendMessageBinding((ConstraintLayout) rootView, binding_actionBar, binding_loader,
                    binding_message, sendBtn);
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * inflate is called with attachToRoot false so that it returns the layout's own root rather than
   * parent, which bind needs to search and cast. When attachToParent is true, that root is added
   * to parent with addView before binding.
   */
  public static SendMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_contact_message_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
