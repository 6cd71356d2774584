/*
 * Binds a screen layout whose ConstraintLayout root holds an included action bar, a continue
 * button, a RecyclerView and an included progress block. bind finds each child by id and wraps the
 * two includes in their own bindings. It throws with the resource name of the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ContinueListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final Button continueBtn;

  public final RecyclerView list;

  public final ProgressBinding loader;

  public ContinueListBinding(ConstraintLayout rootView,
      ActionBarBinding actionBar, Button continueButton,
      RecyclerView list, ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.continueBtn = continueButton;
    this.list = list;
    this.loader = loader;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ContinueListBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so when break leaves the block, getResourceName below
      // reports exactly that id.
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.continueBtn;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // bind requires textView40, so a layout without it throws, yet the view is not passed on and
      // no field exposes it.
      id = R.id.textView40;
      TextView textView40 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      return new ContinueListBinding((ConstraintLayout) rootView, binding_actionBar, continueButton,
          list, binding_loader);
    }
    // getResourceName yields a string of the form package:id/name, so a missing list gives a
    // message ending in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
