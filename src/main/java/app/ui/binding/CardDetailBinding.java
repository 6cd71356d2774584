/*
 * Binds a card detail screen, collecting an action bar, a bank card, rename and delete buttons,
 * two containers, two info images, a loader and a payment options switch into final fields. Four
 * children, actionBar, cbDetailCard, loader and paymentOptionsSwitch, are included layouts, so
 * bind wraps each found view in its own binding by calling that binding's bind. Lookups run in a
 * fixed order, and the first missing id ends the build with an exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This field holds the binding that ActionBarBinding.bind builds on the view found under
   * R.id.actionBar, not that raw view.
   */
  public final ActionBarBinding actionBar;

  public final TextView bottomText;

  public final BankCardBinding cbDetailCard;

  public final MaterialButton changeCardNameButton;

  public final ConstraintLayout container4x;

  public final ConstraintLayout containerDiff;

  public final MaterialButton deleteCardButton;

  public final ImageView imageViewInfo4x;

  public final ImageView imageViewInfoDiff;

  public final ProgressBinding loader;

  public final SwitchBinding paymentOptionsSwitch;

  public CardDetailBinding(ConstraintLayout rootView, ActionBarBinding actionBar, TextView bottomText,
      BankCardBinding cbDetailCard, MaterialButton changeCardNameButton, ConstraintLayout container4x,
      ConstraintLayout containerDiff, MaterialButton deleteCardButton, ImageView imageViewInfo4x,
      ImageView imageViewInfoDiff, ProgressBinding loader, SwitchBinding paymentOptionsSwitch) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bottomText = bottomText;
    this.cbDetailCard = cbDetailCard;
    this.changeCardNameButton = changeCardNameButton;
    this.container4x = container4x;
    this.containerDiff = containerDiff;
    this.deleteCardButton = deleteCardButton;
    this.imageViewInfo4x = imageViewInfo4x;
    this.imageViewInfoDiff = imageViewInfoDiff;
    this.loader = loader;
    this.paymentOptionsSwitch = paymentOptionsSwitch;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CardDetailBinding bind(View rootView) {
    int id;
    // Each lookup sits one level deeper than the last, and a null at any level skips straight to
    // the break. The code after this block therefore runs only when a required view is missing.
    missingId: {
      id = R.id.actionBar;
      // The nested bind on the next line runs as soon as this view is found, so anything it throws
      // comes before the checks of later ids.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.bottomText;
        TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bottomText != null) {
          id = R.id.cbDetailCard;
          View cbDetailCard = ViewBindings.findChildViewById(rootView, id);
          if (cbDetailCard != null) {
            BankCardBinding binding_cbDetailCard = BankCardBinding.bind(cbDetailCard);
            id = R.id.changeCardNameButton;
            MaterialButton changeCardNameButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (changeCardNameButton != null) {
              id = R.id.container4x;
              ConstraintLayout container4x = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
              if (container4x != null) {
                id = R.id.containerDiff;
                ConstraintLayout containerDiff = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (containerDiff != null) {
                  id = R.id.deleteCardButton;
                  MaterialButton deleteCardButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                  if (deleteCardButton != null) {
                    // imageView4x, imageViewDiff, textView4x and textViewDiff must all be present
                    // for bind to succeed, yet the constructor receives none of them; only
                    // imageViewInfo4x and imageViewInfoDiff are exposed.
                    id = R.id.imageView4x;
                    ImageView imageView4x = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView4x != null) {
                      id = R.id.imageViewDiff;
                      ImageView imageViewDiff = (ImageView) ViewBindings.findChildViewById(rootView, id);
                      if (imageViewDiff != null) {
                        id = R.id.imageViewInfo4x;
                        ImageView imageViewInfo4x = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageViewInfo4x != null) {
                          id = R.id.imageViewInfoDiff;
                          ImageView imageViewInfoDiff = (ImageView) ViewBindings.findChildViewById(rootView, id);
                          if (imageViewInfoDiff != null) {
                            id = R.id.loader;
                            View loader = ViewBindings.findChildViewById(rootView, id);
                            if (loader != null) {
                              ProgressBinding binding_loader = ProgressBinding.bind(loader);
                              id = R.id.paymentOptionsSwitch;
                              View paymentOptionsSwitch = ViewBindings.findChildViewById(rootView, id);
                              if (paymentOptionsSwitch != null) {
                                SwitchBinding binding_paymentOptionsSwitch = SwitchBinding.bind(paymentOptionsSwitch);
                                id = R.id.textView4x;
                                TextView textView4x = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView4x != null) {
                                  id = R.id.textViewDiff;
                                  TextView textViewDiff = (TextView) ViewBindings.findChildViewById(rootView, id);
                                  if (textViewDiff != null) {
                                    // The root is cast only here, after every lookup has passed. A
                                    // root that is not a ConstraintLayout fails with
                                    // ClassCastException rather than the missing-view exception.
                                    return new CardDetailBinding((ConstraintLayout) rootView, binding_actionBar,
                                        bottomText, binding_cbDetailCard, changeCardNameButton, container4x,
                                        containerDiff, deleteCardButton, imageViewInfo4x, imageViewInfoDiff,
                                        binding_loader, binding_paymentOptionsSwitch);
                                  }
                                }
                              }
                            }
                          }
                        }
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
    // id still holds the last id assigned. For example, if the switch is found but textView4x is
    // not, id is R.id.textView4x and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
