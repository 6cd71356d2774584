/*
 * Binds a card-number entry layout: an action bar, two labeled icon rows for birth date and card
 * number, a link-style text view, a continue button and a loader. bind finds each child in the
 * order actionBar, birthDate, btnWhereFindMyNumber, cardNumber, continueButton, loader. It wraps
 * the included layouts in their own bindings as it goes and stops at the first absent id. The
 * constructor takes btnWhereFindMyNumber first, ahead of rootView, so callers must follow that
 * argument order rather than the field order.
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

public final class CardNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * birthDate and cardNumber share the LabeledIconRowBinding type, so the inner views of each row
   * are reached through the same field names.
   */
  @NonNull
  public final LabeledIconRowBinding birthDate;

  @NonNull
  public final TextView btnWhereFindMyNumber;

  @NonNull
  public final LabeledIconRowBinding cardNumber;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ProgressBinding loader;

  public CardNumberBinding(@NonNull TextView btnWhereFindMyNumber,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton continueButton,
      @NonNull ActionBarBinding actionBar, @NonNull LabeledIconRowBinding birthDate,
      @NonNull LabeledIconRowBinding cardNumber, @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.birthDate = birthDate;
    this.btnWhereFindMyNumber = btnWhereFindMyNumber;
    this.cardNumber = cardNumber;
    this.continueButton = continueButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.birthDate;
      View birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }
      // Each nested bind runs right after its own view is found. Any failure raised here therefore
      // comes before cardNumber is even looked up.
      LabeledIconRowBinding binding_birthDate = LabeledIconRowBinding.bind(birthDate);

      id = R.id.btnWhereFindMyNumber;
      TextView btnWhereFindMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnWhereFindMyNumber == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      View cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_cardNumber = LabeledIconRowBinding.bind(cardNumber);

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // The ConstraintLayout cast runs only after all six lookups pass, so a wrong root type shows
      // up as ClassCastException.
      return new CardNumberBinding(btnWhereFindMyNumber, (ConstraintLayout) rootView,
          continueButton, binding_actionBar, binding_birthDate, binding_cardNumber, binding_loader);
    }
    // id is left at the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
