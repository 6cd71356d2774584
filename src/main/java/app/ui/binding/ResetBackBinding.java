/*
 * Binds a screen with an included action bar and two buttons. bind finds the action bar view and
 * wraps it with ActionBarBinding.bind, then looks up the remaining ids in order. The first lookup
 * that returns null breaks out of the labeled block and ends in a NullPointerException naming that
 * id. Otherwise the root, cast to ConstraintLayout, and the kept views go to the constructor, and
 * getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ResetBackBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final Button backBtn;

  public final Button resetAndBackToPromo;

  /**
   * backBtn and resetAndBackToPromo are both Button, so their order must match the call in bind; a
   * swap compiles and wires the wrong button.
   */
  public ResetBackBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      Button backBtn, Button resetAndBackToPromo) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.resetAndBackToPromo = resetAndBackToPromo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ResetBackBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ActionBarBinding.bind throws ends this
      // method before the buttons are checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.resetAndBackToPromo;
      Button resetAndBackToPromo = ViewBindings.findChildViewById(rootView, id);
      if (resetAndBackToPromo == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      return new ResetBackBinding((ConstraintLayout) rootView, binding_actionBar, backBtn,
          resetAndBackToPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
