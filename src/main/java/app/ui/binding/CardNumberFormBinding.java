/*
 * Binds a form screen. bind looks up six required children in a fixed order, wrapping the action
 * bar, both labeled rows and the loader in their own bindings and keeping the text link and button
 * as plain views. A miss ends in a NullPointerException naming the last id looked up.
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

public final class CardNumberFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ActionBarBinding actionBar;
  /**
   * birthDate and cardNumber share the LabeledIconRowBinding type but are bound from two separate
   * included views.
   */
  public final LabeledIconRowBinding birthDate;
  public final TextView btnWhereFindMyNumber;
  public final LabeledIconRowBinding cardNumber;
  public final MaterialButton continueButton;
  public final ProgressBinding loader;

  /**
   * Parameter order differs from field order: the text link comes first and the root second, so
   * callers must pass arguments in this sequence, as bind does.
   */
  public CardNumberFormBinding(TextView btnWhereFindMyNumber, ConstraintLayout rootView, MaterialButton continueButton,
      ActionBarBinding actionBar, LabeledIconRowBinding birthDate, LabeledIconRowBinding cardNumber,
      ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.birthDate = birthDate;
    this.btnWhereFindMyNumber = btnWhereFindMyNumber;
    this.cardNumber = cardNumber;
    this.continueButton = continueButton;
    this.loader = loader;
  }

  @NonNull
  @Override public View getRoot() { return rootView; }

  public static CardNumberFormBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(view, R.id.actionBar);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.birthDate;
        // Each included view is wrapped right after it is found, before the next id is checked.
        View birthDate = ViewBindings.findChildViewById(view, R.id.birthDate);
        if (birthDate != null) {
          LabeledIconRowBinding binding_birthDate = LabeledIconRowBinding.bind(birthDate);
          id = R.id.btnWhereFindMyNumber;
          TextView btnWhereFindMyNumber = ViewBindings.findChildViewById(view, R.id.btnWhereFindMyNumber);
          if (btnWhereFindMyNumber != null) {
            id = R.id.cardNumber;
            View cardNumber = ViewBindings.findChildViewById(view, R.id.cardNumber);
            if (cardNumber != null) {
              LabeledIconRowBinding binding_cardNumber = LabeledIconRowBinding.bind(cardNumber);
              id = R.id.continueButton;
              MaterialButton continueButton = ViewBindings.findChildViewById(view, R.id.continueButton);
              if (continueButton != null) {
                id = R.id.loader;
                View loader = ViewBindings.findChildViewById(view, R.id.loader);
                if (loader != null) {
                  ProgressBinding binding_loader = ProgressBinding.bind(loader);
                  // The root is cast to ConstraintLayout only here, after all six lookups
                  // succeeded.
                  return new CardNumberFormBinding(btnWhereFindMyNumber, (ConstraintLayout) view, continueButton, binding_actionBar, binding_birthDate, binding_cardNumber, binding_loader);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // If only loader is absent, id equals loader when the block exits, so the message names
    // loader.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
