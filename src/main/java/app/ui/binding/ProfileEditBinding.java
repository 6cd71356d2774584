/*
 * Binds the profile editing screen. It holds an action bar include, six included
 * LabeledIconRowBinding rows for address, birth date, email, first name, name and phone, a loader
 * include, three MaterialButton actions and a text view used as the delete-account control. bind
 * visits the ids in a fixed order, and each include it finds opens one more nested check, so the
 * return sits inside eight of them. A missing plain view breaks out of the labeled block, and a
 * missing include falls out of its if; both end at one throw where id names the view not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the actionBar id.
   */
  @NonNull
  public final ActionBarBinding toolbar;

  @NonNull
  public final LabeledIconRowBinding address;

  @NonNull
  public final LabeledIconRowBinding birthDate;

  /**
   * Typed as a TextView, not a button, and resolved from btnAskDeletion.
   */
  @NonNull
  public final TextView deleteAccountButton;

  @NonNull
  public final LabeledIconRowBinding email;

  @NonNull
  public final LabeledIconRowBinding firstName;

  @NonNull
  public final ProgressBinding loader;

  /**
   * Resolved from modifyEmail; modifyPasswordButton likewise comes from modifyPassword.
   */
  @NonNull
  public final MaterialButton modifyEmailButton;

  @NonNull
  public final MaterialButton modifyPasswordButton;

  @NonNull
  public final LabeledIconRowBinding name;

  @NonNull
  public final LabeledIconRowBinding phone;

  @NonNull
  public final MaterialButton validateButton;

  /**
   * Parameters follow the field order, which is also the order of the arguments at the end of
   * bind.
   */
  public ProfileEditBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding toolbar,
      @NonNull LabeledIconRowBinding address, @NonNull LabeledIconRowBinding birthDate,
      @NonNull TextView deleteAccountButton, @NonNull LabeledIconRowBinding email,
      @NonNull LabeledIconRowBinding firstName, @NonNull ProgressBinding loader,
      @NonNull MaterialButton modifyEmailButton, @NonNull MaterialButton modifyPasswordButton,
      @NonNull LabeledIconRowBinding name, @NonNull LabeledIconRowBinding phone,
      @NonNull MaterialButton validateButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.address = address;
    this.birthDate = birthDate;
    this.deleteAccountButton = deleteAccountButton;
    this.email = email;
    this.firstName = firstName;
    this.loader = loader;
    this.modifyEmailButton = modifyEmailButton;
    this.modifyPasswordButton = modifyPasswordButton;
    this.name = name;
    this.phone = phone;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        // Each include is bound as soon as it is found, before the next id is read, so the binds
        // for earlier rows have already run even when a later view turns out to be missing.
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.address;
        View address = ViewBindings.findChildViewById(rootView, id);
        if (address != null) {
          LabeledIconRowBinding binding_address = LabeledIconRowBinding.bind(address);
          id = R.id.birthDate;
          View birthDate = ViewBindings.findChildViewById(rootView, id);
          if (birthDate != null) {
            LabeledIconRowBinding binding_birthDate = LabeledIconRowBinding.bind(birthDate);
            id = R.id.btnAskDeletion;
            // Plain views use break even though they sit between nested includes; a break from any
            // depth jumps straight to the throw after the labeled block.
            TextView deleteAccountButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountButton == null) {
              break missingId;
            }

            id = R.id.email;
            View email = ViewBindings.findChildViewById(rootView, id);
            if (email != null) {
              LabeledIconRowBinding binding_email = LabeledIconRowBinding.bind(email);
              id = R.id.firstName;
              View firstName = ViewBindings.findChildViewById(rootView, id);
              if (firstName != null) {
                LabeledIconRowBinding binding_firstName = LabeledIconRowBinding.bind(firstName);
                id = R.id.loader;
                View loader = ViewBindings.findChildViewById(rootView, id);
                // Example: if loader is absent, this branch is skipped and id stays R.id.loader,
                // so the message names that id; the address, birth date, email and first name
                // bindings already built are dropped.
                if (loader != null) {
                  ProgressBinding binding_loader = ProgressBinding.bind(loader);
                  id = R.id.modifyEmail;
                  MaterialButton modifyEmailButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                  if (modifyEmailButton == null) {
                    break missingId;
                  }

                  id = R.id.modifyPassword;
                  MaterialButton modifyPasswordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                  if (modifyPasswordButton == null) {
                    break missingId;
                  }

                  id = R.id.name;
                  View name = ViewBindings.findChildViewById(rootView, id);
                  if (name != null) {
                    LabeledIconRowBinding binding_name = LabeledIconRowBinding.bind(name);
                    id = R.id.phone;
                    View phone = ViewBindings.findChildViewById(rootView, id);
                    if (phone != null) {
                      LabeledIconRowBinding binding_phone = LabeledIconRowBinding.bind(phone);
                      id = R.id.validateButton;
                      MaterialButton validateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                      if (validateButton == null) {
                        break missingId;
                      }

                      // Reached only when all twelve lookups have returned views.
                      return new ProfileEditBinding((ConstraintLayout) rootView, binding_actionBar,
                          binding_address, binding_birthDate, deleteAccountButton, binding_email,
                          binding_firstName, binding_loader, modifyEmailButton,
                          modifyPasswordButton, binding_name, binding_phone, validateButton);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The stored id is resolved through rootView's resources to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
