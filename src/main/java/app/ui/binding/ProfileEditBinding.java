package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import m5.g_2;
import t2.a_2;

/**
 * Binding for the profile edit screen: six nested row bindings, a toolbar, a loader, three buttons
 * and a text view, all required.
 */
public final class ProfileEditBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding toolbar;

  @NonNull
  public final LabeledIconRowBinding address;

  @NonNull
  public final LabeledIconRowBinding birthDate;

  @NonNull
  public final TextView deleteAccountButton;

  @NonNull
  public final LabeledIconRowBinding email;

  @NonNull
  public final LabeledIconRowBinding firstName;

  @NonNull
  public final ProgressBinding loader;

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
   * Thirteen arguments in a fixed order. Several share the LabeledIconRowBinding type, so swapping
   * two still compiles.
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
    // id is reassigned before each lookup, and the lookups run in this order. If several views are
    // absent, only the first one in this order is reported.
    int id;
    missingId: {
      id = R.ViewIds.actionBar;
      View actionBar = g_2.b(rootView, id);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.ViewIds.address;
        View address = g_2.b(rootView, id);
        if (address != null) {
          LabeledIconRowBinding binding_address = LabeledIconRowBinding.bind(address);
          id = R.ViewIds.birthDate;
          View birthDate = g_2.b(rootView, id);
          if (birthDate != null) {
            LabeledIconRowBinding binding_birthDate = LabeledIconRowBinding.bind(birthDate);
            // The delete-account text view is looked up under the btnAskDeletion id. The field and
            // id names differ.
            id = R.ViewIds.btnAskDeletion;
            TextView deleteAccountButton = (TextView) g_2.b(rootView, id);
            if (deleteAccountButton == null) {
              break missingId;
            }

            id = R.ViewIds.email;
            View email = g_2.b(rootView, id);
            if (email != null) {
              LabeledIconRowBinding binding_email = LabeledIconRowBinding.bind(email);
              id = R.ViewIds.firstName;
              View firstName = g_2.b(rootView, id);
              if (firstName != null) {
                LabeledIconRowBinding binding_firstName = LabeledIconRowBinding.bind(firstName);
                id = R.ViewIds.loader;
                View loader = g_2.b(rootView, id);
                if (loader != null) {
                  ProgressBinding binding_loader = ProgressBinding.bind(loader);
                  // The field names add "Button" to the modifyEmail and modifyPassword ids.
                  id = R.ViewIds.modifyEmail;
                  MaterialButton modifyEmailButton = (MaterialButton) g_2.b(rootView, id);
                  if (modifyEmailButton == null) {
                    break missingId;
                  }

                  id = R.ViewIds.modifyPassword;
                  MaterialButton modifyPasswordButton = (MaterialButton) g_2.b(rootView, id);
                  if (modifyPasswordButton == null) {
                    break missingId;
                  }

                  id = R.ViewIds.name;
                  View name = g_2.b(rootView, id);
                  if (name != null) {
                    LabeledIconRowBinding binding_name = LabeledIconRowBinding.bind(name);
                    id = R.ViewIds.phone;
                    View phone = g_2.b(rootView, id);
                    if (phone != null) {
                      LabeledIconRowBinding binding_phone = LabeledIconRowBinding.bind(phone);
                      id = R.ViewIds.validateButton;
                      MaterialButton validateButton = (MaterialButton) g_2.b(rootView, id);
                      if (validateButton == null) {
                        break missingId;
                      }

                      // Throws ClassCastException if the root is not a ConstraintLayout.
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
    // Reached either by a break or by a null result falling out of the nested if chain. In both
    // cases id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
