/*
 * Binds a credential-editing layout whose ConstraintLayout root holds an included action bar, an
 * included progress block, two included labeled icon rows for the new email and the password, and
 * a MaterialButton. bind checks the children by id in a fixed order and builds the nested bindings
 * as it goes. It throws naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EditCredentialsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final ProgressBinding loader;

  public final LabeledIconRowBinding newEmail;

  public final LabeledIconRowBinding password;

  public final MaterialButton validateButton;

  /**
   * The parameter order differs from the field order: validateButton comes right after the root
   * and the loader comes last, so positional calls must follow this signature.
   */
  public EditCredentialsBinding(ConstraintLayout rootView,
      MaterialButton validateButton, ActionBarBinding actionBar,
      LabeledIconRowBinding newEmail, LabeledIconRowBinding password,
      ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loader = loader;
    this.newEmail = newEmail;
    this.password = password;
    this.validateButton = validateButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static EditCredentialsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      // labelEmailDesc must exist for bind to succeed, but it is only checked, not stored.
      id = R.id.labelEmailDesc;
      TextView labelEmailDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEmailDesc == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // Both rows use the same LabeledIconRowBinding type, so only the id decides which include
      // becomes newEmail and which becomes password.
      id = R.id.newEmail;
      View newEmail = ViewBindings.findChildViewById(rootView, id);
      if (newEmail == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_newEmail = LabeledIconRowBinding.bind(newEmail);

      id = R.id.password;
      View password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_password = LabeledIconRowBinding.bind(password);

      id = R.id.validateButton;
      MaterialButton validateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, which found the loader
      // before the two rows.
      return new EditCredentialsBinding((ConstraintLayout) rootView, validateButton,
          binding_actionBar, binding_newEmail, binding_password, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
