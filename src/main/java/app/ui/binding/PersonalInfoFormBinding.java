/*
 * Binds a personal-information form whose ConstraintLayout root holds an action bar, a loader,
 * four labelled rows, two opt-in switches, six text views and a validate button. bind finds all
 * fifteen children by ID, in alphabetical order of the IDs. It wraps the six included layouts
 * through ActionBarBinding, LabeledIconRowBinding and ProgressBinding, and keeps every child it
 * finds in a field. The first absent ID stops the search and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.valtavik.fidelite.R;

public final class PersonalInfoFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * birthDate, firstName, name and phone are four instances of the same LabeledIconRowBinding,
   * each bound to a different included view.
   */
  @NonNull
  public final LabeledIconRowBinding birthDate;

  /**
   * Both SwitchMaterial fields are the plain switch views; reading or changing their checked state
   * is left to callers.
   */
  @NonNull
  public final SwitchMaterial checkPaymentFacilitiesOptIn;

  @NonNull
  public final LabeledIconRowBinding firstName;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final LabeledIconRowBinding name;

  @NonNull
  public final SwitchMaterial newsLetterOptIn;

  @NonNull
  public final LabeledIconRowBinding phone;

  @NonNull
  public final TextView tvCGU;

  @NonNull
  public final TextView tvCGV;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvKnowMoreAboutFacilities;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPersonnalData;

  @NonNull
  public final MaterialButton validateButton;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Many share a type,
   * so swapping two TextView or LabeledIconRowBinding arguments compiles without error.
   */
  public PersonalInfoFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull LabeledIconRowBinding birthDate,
      @NonNull SwitchMaterial checkPaymentFacilitiesOptIn,
      @NonNull LabeledIconRowBinding firstName, @NonNull ProgressBinding loader,
      @NonNull LabeledIconRowBinding name, @NonNull SwitchMaterial newsLetterOptIn,
      @NonNull LabeledIconRowBinding phone, @NonNull TextView tvCGU, @NonNull TextView tvCGV,
      @NonNull TextView tvHeader, @NonNull TextView tvKnowMoreAboutFacilities,
      @NonNull TextView tvMessage, @NonNull TextView tvPersonnalData,
      @NonNull MaterialButton validateButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.birthDate = birthDate;
    this.checkPaymentFacilitiesOptIn = checkPaymentFacilitiesOptIn;
    this.firstName = firstName;
    this.loader = loader;
    this.name = name;
    this.newsLetterOptIn = newsLetterOptIn;
    this.phone = phone;
    this.tvCGU = tvCGU;
    this.tvCGV = tvCGV;
    this.tvHeader = tvHeader;
    this.tvKnowMoreAboutFacilities = tvKnowMoreAboutFacilities;
    this.tvMessage = tvMessage;
    this.tvPersonnalData = tvPersonnalData;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoFormBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the one that came back null.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The found view is wrapped at once, so this nested bind runs before birthDate or any later
      // ID is looked up.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.birthDate;
      View birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }
      // Each row binding receives its own included root view rather than this form's root.
      LabeledIconRowBinding binding_birthDate = LabeledIconRowBinding.bind(birthDate);

      id = R.id.checkPaymentFacilitiesOptIn;
      // The SwitchMaterial type comes from the generic return of findChildViewById, so a view of
      // another class under this ID fails with ClassCastException.
      SwitchMaterial checkPaymentFacilitiesOptIn = ViewBindings.findChildViewById(rootView, id);
      if (checkPaymentFacilitiesOptIn == null) {
        break missingId;
      }

      id = R.id.firstName;
      View firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_firstName = LabeledIconRowBinding.bind(firstName);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_name = LabeledIconRowBinding.bind(name);

      id = R.id.newsLetterOptIn;
      SwitchMaterial newsLetterOptIn = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterOptIn == null) {
        break missingId;
      }

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_phone = LabeledIconRowBinding.bind(phone);

      // From here on, the six text views are stored directly, without any nested binding.
      id = R.id.tvCGU;
      TextView tvCGU = ViewBindings.findChildViewById(rootView, id);
      if (tvCGU == null) {
        break missingId;
      }

      id = R.id.tvCGV;
      TextView tvCGV = ViewBindings.findChildViewById(rootView, id);
      if (tvCGV == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvKnowMoreAboutFacilities;
      TextView tvKnowMoreAboutFacilities = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMoreAboutFacilities == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPersonnalData;
      TextView tvPersonnalData = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnalData == null) {
        break missingId;
      }

      id = R.id.validateButton;
      MaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // The root is cast after all fifteen lookups succeed, so missing children are reported
      // before a wrong root type.
      return new PersonalInfoFormBinding((ConstraintLayout) rootView, binding_actionBar,
          binding_birthDate, checkPaymentFacilitiesOptIn, binding_firstName, binding_loader,
          binding_name, newsLetterOptIn, binding_phone, tvCGU, tvCGV, tvHeader,
          tvKnowMoreAboutFacilities, tvMessage, tvPersonnalData, validateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name returned by getResourceName, made of package,
    // type and entry name, rather than the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
