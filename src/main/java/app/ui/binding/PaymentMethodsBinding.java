package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * Binds a payment-method screen whose three payment rows share one included layout, each wrapped
 * in its own CardInfoBinding.
 */
public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final CardInfoBinding itemPaymentByCB;

  @NonNull
  public final CardInfoBinding itemPaymentBySavings;

  @NonNull
  public final CardInfoBinding itemPaymentInStore;

  @NonNull
  public final ProgressBinding loader;

  public PaymentMethodsBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding actionBar,
      @NonNull CardInfoBinding paymentByCard, @NonNull CardInfoBinding paymentBySavings,
      @NonNull CardInfoBinding paymentInStore, @NonNull ProgressBinding loader) {
    this.root = root;
    this.actionBar = actionBar;
    this.itemPaymentByCB = paymentByCard;
    this.itemPaymentBySavings = paymentBySavings;
    this.itemPaymentInStore = paymentInStore;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first missing id ends the block and is reported below.
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding actionBar_ = ActionBarBinding.bind(actionBar);

      id = R.id.itemPaymentByCB;
      View itemPaymentByCB = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentByCB == null) {
        break missingId;
      }
      // The same CardInfoBinding type is reused for each row, so changing that included layout
      // affects all three.
      CardInfoBinding paymentByCard = CardInfoBinding.bind(itemPaymentByCB);

      id = R.id.itemPaymentBySavings;
      View itemPaymentBySavings = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentBySavings == null) {
        break missingId;
      }
      CardInfoBinding paymentBySavings = CardInfoBinding.bind(itemPaymentBySavings);

      id = R.id.itemPaymentInStore;
      View itemPaymentInStore = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentInStore == null) {
        break missingId;
      }
      CardInfoBinding paymentInStore = CardInfoBinding.bind(itemPaymentInStore);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding loader_ = ProgressBinding.bind(loader);

      // The root must be a ConstraintLayout or this cast throws.
      return new PaymentMethodsBinding((ConstraintLayout) rootView, actionBar_, paymentByCard,
          paymentBySavings, paymentInStore, loader_);
    }
    // Only reached after a break, with id holding the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    }
