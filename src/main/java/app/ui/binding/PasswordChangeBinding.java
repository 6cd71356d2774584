/*
 * Binds the password-edit screen layout: an action bar, a loader, an old-password row, a
 * new-password conditions block and a validate button over a ConstraintLayout root. inflate
 * inflates the layout, optionally attaches it, and hands the root to bind. bind finds each id in
 * order, wraps the four included children in their own binding classes, and throws on the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class PasswordChangeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final LabeledIconRowBinding oldPassword;

  /**
   * Binding of the included password block, whose inner views are reached through
   * PasswordConditionsBinding's own fields.
   */
  @NonNull
  public final PasswordConditionsBinding setPassword;

  @NonNull
  public final MaterialButton validateButton;

  public PasswordChangeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ActionBarBinding actionBar, @NonNull ProgressBinding loader,
      @NonNull LabeledIconRowBinding oldPassword, @NonNull PasswordConditionsBinding setPassword,
      @NonNull MaterialButton validateButton) {
    this.rootLayout = rootLayout;
    this.actionBar = actionBar;
    this.loader = loader;
    this.oldPassword = oldPassword;
    this.setPassword = setPassword;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PasswordChangeBinding bind(@NonNull View rootView) {
    int id;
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

      // newPasswordLabel must be present or bind throws, but it is not kept in the binding.
      id = R.id.newPasswordLabel;
      TextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      View oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_oldPassword = LabeledIconRowBinding.bind(oldPassword);

      // The view with id setPassword is wrapped by PasswordConditionsBinding, not by
      // LabeledIconRowBinding like oldPassword.
      id = R.id.setPassword;
      View setPassword = ViewBindings.findChildViewById(rootView, id);
      if (setPassword == null) {
        break missingId;
      }
      PasswordConditionsBinding binding_setPassword = PasswordConditionsBinding.bind(setPassword);

      id = R.id.validateButton;
      MaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PasswordChangeBinding((ConstraintLayout) rootView, binding_actionBar,
          binding_loader, binding_oldPassword, binding_setPassword, validateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PasswordChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent supplies layout params while
    // the decision to attach stays with attachToParent.
    View root = inflater.inflate(R.layout.password_edit_screen, parent, false);
    // With attachToParent false, adding getRoot() to a parent is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
