/*
 * Binds a personal information form built from included sub-layouts. bind finds each included view
 * by id and passes it to that sub-layout's own bind method, producing nested bindings for the
 * action bar, five labeled icon rows, the loader and the two civility choices. Plain views such as
 * the validate button are looked up and kept directly. All lookups sit in one labeled block in a
 * fixed order, and the first null breaks out to the throw at the end. The constructor stores the
 * results in public final fields, and getRoot returns the root given to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PersonalInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the actionBar view, not the view itself.
   */
  public final ActionBarBinding actionBar;

  public final LabeledIconRowBinding address;

  public final LabeledIconRowBinding birthDate;

  public final LabeledIconRowBinding birthLastName;

  public final LabeledIconRowBinding birthZipCode;

  public final LabeledIconRowBinding firstName;

  public final ProgressBinding loader;

  /**
   * madame and monsieur share the type SelectableItemBinding, just as the five row fields share
   * LabeledIconRowBinding, so each must be filled from its own id in bind.
   */
  public final SelectableItemBinding madame;

  public final SelectableItemBinding monsieur;

  public final LabeledIconRowBinding name;

  public final MaterialButton validateButton;

  /**
   * Several arguments share the type LabeledIconRowBinding, so a swapped order still compiles and binds
   * the wrong field; keep it matching the call in bind.
   */
  public PersonalInfoBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      LabeledIconRowBinding address, LabeledIconRowBinding birthDate,
      LabeledIconRowBinding birthLastName, LabeledIconRowBinding birthZipCode,
      LabeledIconRowBinding firstName, ProgressBinding loader,
      SelectableItemBinding madame, SelectableItemBinding monsieur,
      LabeledIconRowBinding name, MaterialButton validateButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.address = address;
    this.birthDate = birthDate;
    this.birthLastName = birthLastName;
    this.birthZipCode = birthZipCode;
    this.firstName = firstName;
    this.loader = loader;
    this.madame = madame;
    this.monsieur = monsieur;
    this.name = name;
    this.validateButton = validateButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first id, in the order below, for which findChildViewById returns
   * null. A root that is not a ConstraintLayout fails with ClassCastException at the cast.
   */
  public static PersonalInfoBinding bind(View rootView) {
    // Updated before each lookup, so after a break it still holds the id that returned null.
    int id;
    missingId: {
      id = R.id.actionBar;
      // Found as a plain View and handed to ActionBarBinding.bind. Each nested bind runs before
      // the next lookup, so anything it throws stops this method before later ids are checked.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // address, birthDate, birthLastName, birthZipCode, firstName and name are each bound with
      // LabeledIconRowBinding from their own view, so the local names here are all that keep them
      // apart.
      LabeledIconRowBinding binding_address = LabeledIconRowBinding.bind(address);

      id = R.id.birthDate;
      View birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_birthDate = LabeledIconRowBinding.bind(birthDate);

      id = R.id.birthLastName;
      View birthLastName = ViewBindings.findChildViewById(rootView, id);
      if (birthLastName == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_birthLastName = LabeledIconRowBinding.bind(birthLastName);

      id = R.id.birthZipCode;
      View birthZipCode = ViewBindings.findChildViewById(rootView, id);
      if (birthZipCode == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_birthZipCode = LabeledIconRowBinding.bind(birthZipCode);

      id = R.id.civility;
      ConstraintLayout civility = ViewBindings.findChildViewById(rootView, id);
      if (civility == null) {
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

      id = R.id.madame;
      View madame = ViewBindings.findChildViewById(rootView, id);
      if (madame == null) {
        break missingId;
      }
      SelectableItemBinding binding_madame = SelectableItemBinding.bind(madame);

      id = R.id.monsieur;
      View monsieur = ViewBindings.findChildViewById(rootView, id);
      if (monsieur == null) {
        break missingId;
      }
      SelectableItemBinding binding_monsieur = SelectableItemBinding.bind(monsieur);

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_name = LabeledIconRowBinding.bind(name);

      id = R.id.tvTopLeftLabel;
      TextView tvTopLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeftLabel == null) {
        break missingId;
      }

      id = R.id.validateButton;
      // Typed as MaterialButton, so a view of another class under validateButton fails the
      // assignment with ClassCastException.
      MaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Argument order must match the constructor, since the five LabeledIconRowBinding arguments are not
      // told apart by type.
      return new PersonalInfoBinding((ConstraintLayout) rootView, binding_actionBar, binding_address,
          binding_birthDate, binding_birthLastName, binding_birthZipCode, binding_firstName,
          binding_loader, binding_madame, binding_monsieur, binding_name, validateButton);
    }
    // Only a null lookup reaches here. An exception from a nested bind call passes straight
    // through without this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
