/*
 * Binds a ConstraintLayout form with an action bar, a loader, two labeled icon rows named password
 * and reason, and a validate button. bind resolves the four includes through their own binding
 * classes. It also requires a tvWarningTitle text view that it does not keep, and only then finds
 * the button. The password and reason rows share the LabeledIconRowBinding type, each bound from
 * its own root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class PasswordValidationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final LabeledIconRowBinding password;

  @NonNull
  public final LabeledIconRowBinding reason;

  @NonNull
  public final MaterialButton validateButton;

  /**
   * The argument order puts validateButton second, ahead of the nested bindings, unlike the field
   * declarations; callers must follow this signature.
   */
  public PasswordValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton validateButton, @NonNull ActionBarBinding actionBar,
      @NonNull LabeledIconRowBinding password, @NonNull LabeledIconRowBinding reason,
      @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loader = loader;
    this.password = password;
    this.reason = reason;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordValidationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on failure it names the first missing child.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.loader;
        View loader = ViewBindings.findChildViewById(rootView, id);
        if (loader != null) {
          ProgressBinding binding_loader = ProgressBinding.bind(loader);
          id = R.id.password;
          View password = ViewBindings.findChildViewById(rootView, id);
          if (password != null) {
            // Each row gets its own LabeledIconRowBinding built from its own root, so password and
            // reason hold separate references.
            LabeledIconRowBinding binding_password = LabeledIconRowBinding.bind(password);
            id = R.id.reason;
            View reason = ViewBindings.findChildViewById(rootView, id);
            if (reason != null) {
              LabeledIconRowBinding binding_reason = LabeledIconRowBinding.bind(reason);
              id = R.id.tvWarningTitle;
              // Must exist for bind to succeed, but it is not exposed as a field.
              TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
              if (tvWarningTitle != null) {
                id = R.id.validateButton;
                MaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
                if (validateButton != null) {
                  // Requires a ConstraintLayout root; another type throws ClassCastException after
                  // all six lookups pass.
                  return new PasswordValidationBinding((ConstraintLayout) rootView,
                      validateButton, binding_actionBar, binding_password, binding_reason,
                      binding_loader);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Only reached after a failed lookup; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
