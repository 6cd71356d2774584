/*
 * Binds a fidelity cards screen with an included action bar, an included barcode card and an
 * included loader. It also holds buttons for adding a card and for payment options, a LinearLayout
 * cardsBox, and text views for the card number and for changing card. bind walks the ids in a
 * fixed order beneath the root and builds each nested binding as soon as its view is found. It
 * stops at the first absent id with an exception naming it. On success every found view except
 * textView24 goes into a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FidelityCardsBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final MaterialButton addCbButton;

  public final LinearLayout cardsBox;

  /**
   * changeCardButton is typed as a TextView rather than a button, so only TextView members are
   * available on it without a cast.
   */
  public final TextView changeCardButton;

  public final TextView fidNumber;

  /**
   * This field holds the binding for the included barcode card, not the raw view under
   * R.id.fidelityCard.
   */
  public final BarCodeCardBinding fidelityCard;

  public final ProgressBinding loader;

  public final MaterialButton paymentOptionsButton;

  public FidelityCardsBinding2(ConstraintLayout rootView, ActionBarBinding actionBar, MaterialButton addCbButton,
      LinearLayout cardsBox, TextView changeCardButton, TextView fidNumber, BarCodeCardBinding fidelityCard,
      ProgressBinding loader, MaterialButton paymentOptionsButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addCbButton = addCbButton;
    this.cardsBox = cardsBox;
    this.changeCardButton = changeCardButton;
    this.fidNumber = fidNumber;
    this.fidelityCard = fidelityCard;
    this.loader = loader;
    this.paymentOptionsButton = paymentOptionsButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FidelityCardsBinding2 bind(View rootView) {
    int id;
    // The nesting depth follows the lookup order: actionBar, addCbButton, cardsBox,
    // changeCardButton, fidNumber, fidelityCard, loader, paymentOptionsButton, textView24. Only
    // the first null is ever reached, so reordering these lookups changes which id is reported
    // when several are missing.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.addCbButton;
        MaterialButton addCbButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (addCbButton != null) {
          id = R.id.cardsBox;
          LinearLayout cardsBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (cardsBox != null) {
            id = R.id.changeCardButton;
            TextView changeCardButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeCardButton != null) {
              id = R.id.fidNumber;
              TextView fidNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (fidNumber != null) {
                id = R.id.fidelityCard;
                View fidelityCard = ViewBindings.findChildViewById(rootView, id);
                if (fidelityCard != null) {
                  // BarCodeCardBinding is built here, before loader and the later ids are
                  // checked.
                  BarCodeCardBinding binding_fidelityCard = BarCodeCardBinding.bind(fidelityCard);
                  id = R.id.loader;
                  View loader = ViewBindings.findChildViewById(rootView, id);
                  if (loader != null) {
                    ProgressBinding binding_loader = ProgressBinding.bind(loader);
                    id = R.id.paymentOptionsButton;
                    MaterialButton paymentOptionsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (paymentOptionsButton != null) {
                      // textView24 must be present for bind to succeed, but it is not passed to
                      // the constructor.
                      id = R.id.textView24;
                      TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (textView24 != null) {
                        // The cast of the root to ConstraintLayout happens last. A wrong root type
                        // therefore throws ClassCastException only after every lookup and every
                        // nested bind has run.
                        return new FidelityCardsBinding2((ConstraintLayout) rootView, binding_actionBar,
                            addCbButton, cardsBox, changeCardButton, fidNumber, binding_fidelityCard, binding_loader,
                            paymentOptionsButton);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // For example, if loader and paymentOptionsButton are both missing, control leaves at the
    // loader check with id equal to R.id.loader, so only loader is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
