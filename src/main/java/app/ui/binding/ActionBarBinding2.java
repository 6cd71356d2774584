/*
 * Holds a LinearLayout root and the binding of its nested action bar, both set once through the
 * constructor or by bind. bind looks up the actionBar child, binds it with ActionBarBinding.bind
 * and casts the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ActionBarBinding2 implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A view binding for a ActionBar.
   * <p>
   * Binds {@code View} with ID {@code actionBar}.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  public ActionBarBinding2(@NonNull LinearLayout rootView, @NonNull ActionBarBinding actionBar) {
    this.root = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActionBarBinding2 bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block, so id, assigned inside the lookup call, still
    // names the absent view when the exception is built.
    missingId: {
      View actionBar = ViewBindings.findChildViewById(rootView, id = R.id.actionBar);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding actionBar_ = ActionBarBinding.bind(actionBar);

      return new ActionBarBinding2((LinearLayout) rootView, actionBar_);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
