/*
 * Binds a screen whose ConstraintLayout root holds a pay button, amount and title texts, a
 * WebView, and several included layouts. The includes are an action bar, card add and select
 * blocks, a price card, a loader, a labeled mentor code row and subscription options. bind walks
 * thirteen ids in order, building nested bindings for the seven includes as each is found. It
 * throws naming the first missing id. inflate creates the view tree from
 * R.layout.subscription_by_cb_screen and passes it to bind, optionally adding it to a parent
 * first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class PaymentBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final Button btnPay;

  /**
   * Binding for the include found under R.id.cardAddCb.
   */
  @NonNull
  public final AddCardBinding cardAddCb;

  /**
   * Binding for the include found under R.id.cardSelectCb.
   */
  @NonNull
  public final CardItemBinding2 cardSelectCb;

  @NonNull
  public final PriceCardBinding itemSelectRate;

  @NonNull
  public final ProgressBinding loader;

  /**
   * Binding for the labeled row included under R.id.mentorCodeField.
   */
  @NonNull
  public final LabeledIconRowBinding mentorCodeField;

  @NonNull
  public final TextView outroCbPayment;

  /**
   * A WebView required by bind; this binding only holds the reference and loads nothing into it.
   */
  @NonNull
  public final WebView paymentBarCodeGenerator;

  /**
   * Binding for the include found under R.id.paymentOptions.
   */
  @NonNull
  public final SubscriptionOptionsBinding paymentOptions;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvSubscriptionTitle;

  /**
   * Assigns all twelve child references without checks; bind is what ensures none is null.
   */
  public PaymentBinding3(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull Button btnPay, @NonNull AddCardBinding cardAddCb,
      @NonNull CardItemBinding2 cardSelectCb, @NonNull PriceCardBinding itemSelectRate,
      @NonNull ProgressBinding loader, @NonNull LabeledIconRowBinding mentorCodeField,
      @NonNull TextView outroCbPayment, @NonNull WebView paymentBarCodeGenerator,
      @NonNull SubscriptionOptionsBinding paymentOptions, @NonNull TextView tvAmountToPay,
      @NonNull TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnPay = btnPay;
    this.cardAddCb = cardAddCb;
    this.cardSelectCb = cardSelectCb;
    this.itemSelectRate = itemSelectRate;
    this.loader = loader;
    this.mentorCodeField = mentorCodeField;
    this.outroCbPayment = outroCbPayment;
    this.paymentBarCodeGenerator = paymentBarCodeGenerator;
    this.paymentOptions = paymentOptions;
    this.tvAmountToPay = tvAmountToPay;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBinding3 bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the thirteen lookups, so after a failed lookup it identifies
    // the view that was missing.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.btnPay;
        Button btnPay = ViewBindings.findChildViewById(rootView, id);
        if (btnPay != null) {
          id = R.id.cardAddCb;
          View cardAddCb = ViewBindings.findChildViewById(rootView, id);
          if (cardAddCb != null) {
            // Nested bindings are built in lookup order, so a view missing inside cardAddCb throws
            // here before cardSelectCb or any later id is checked.
            AddCardBinding binding_cardAddCb = AddCardBinding.bind(cardAddCb);
            id = R.id.cardSelectCb;
            View cardSelectCb = ViewBindings.findChildViewById(rootView, id);
            if (cardSelectCb != null) {
              CardItemBinding2 binding_cardSelectCb = CardItemBinding2.bind(cardSelectCb);
              id = R.id.itemSelectRate;
              View itemSelectRate = ViewBindings.findChildViewById(rootView, id);
              if (itemSelectRate != null) {
                PriceCardBinding binding_itemSelectRate = PriceCardBinding.bind(itemSelectRate);
                id = R.id.loader;
                View loader = ViewBindings.findChildViewById(rootView, id);
                if (loader != null) {
                  ProgressBinding binding_loader = ProgressBinding.bind(loader);
                  id = R.id.mentorCodeField;
                  View mentorCodeField = ViewBindings.findChildViewById(rootView, id);
                  if (mentorCodeField != null) {
                    // The mentor code row is bound with the same LabeledIconRowBinding type used
                    // for other labeled rows.
                    LabeledIconRowBinding binding_mentorCodeField = LabeledIconRowBinding.bind(mentorCodeField);
                    id = R.id.outroCbPayment;
                    TextView outroCbPayment = ViewBindings.findChildViewById(rootView, id);
                    if (outroCbPayment != null) {
                      id = R.id.paymentBarCodeGenerator;
                      // Typed lookup; a view with this id that is not a WebView would fail at the
                      // assignment with ClassCastException.
                      WebView paymentBarCodeGenerator = ViewBindings.findChildViewById(rootView, id);
                      if (paymentBarCodeGenerator != null) {
                        id = R.id.paymentOptions;
                        View paymentOptions = ViewBindings.findChildViewById(rootView, id);
                        if (paymentOptions != null) {
                          SubscriptionOptionsBinding binding_paymentOptions = SubscriptionOptionsBinding.bind(paymentOptions);
                          id = R.id.subscriptionAddCbCard;
                          // Required for bind to succeed but not kept; no field exposes this card.
                          MaterialCardView subscriptionAddCbCard = ViewBindings.findChildViewById(rootView, id);
                          if (subscriptionAddCbCard != null) {
                            id = R.id.tvAmountToPay;
                            TextView tvAmountToPay = ViewBindings.findChildViewById(rootView, id);
                            if (tvAmountToPay != null) {
                              id = R.id.tvSubscriptionTitle;
                              TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
                              if (tvSubscriptionTitle != null) {
                                // Requires a ConstraintLayout root; another root type throws
                                // ClassCastException after all lookups pass.
                                return new PaymentBinding3((ConstraintLayout) rootView, binding_actionBar,
                                    btnPay, binding_cardAddCb, binding_cardSelectCb,
                                    binding_itemSelectRate, binding_loader, binding_mentorCodeField,
                                    outroCbPayment, paymentBarCodeGenerator, binding_paymentOptions,
                                    tvAmountToPay, tvSubscriptionTitle);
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
      // Taken only when one of the thirteen lookups returned null.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout with a possibly null parent. When attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  public static PaymentBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself. The parent still supplies layout
    // parameters when non-null, and bind then searches the right view.
    View root = inflater.inflate(R.layout.subscription_by_cb_screen, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a required id is missing, the exception
      // leaves the new root already added to parent.
      parent.addView(root);
    }
    // Returns a binding over the freshly inflated root, or throws if the layout lacks any required
    // id.
    return bind(root);
  }
}
