/*
 * Binds a payment options layout to typed references: a close image, description and simulate
 * texts, two payment buttons, a nested payment list binding and a nested loader binding. bind
 * requires ten ids in order and binds the two included views through their own bindings as it
 * reaches them. It throws with the first missing id's resource name, and the constructor only
 * stores what bind found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

/**
 * box, card and title must exist but are not kept.
 */
public final class PaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView description;

  /**
   * Typed as PaymentListBinding even though the field is named horizontalDatePicker; it wraps the
   * view with that id.
   */
  @NonNull
  public final PaymentListBinding horizontalDatePicker;

  /**
   * Exposed as a ProgressBinding built from the loader view, not as the view itself.
   */
  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final MaterialButton payDiff;

  @NonNull
  public final MaterialButton payDirect;

  @NonNull
  public final TextView tapSimulate;

  /**
   * payDiff comes before payDirect, and description before tapSimulate. Each pair
   * shares a type, so a swapped pair compiles and exchanges the fields.
   */
  public PaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView description,
      @NonNull PaymentListBinding datePicker, @NonNull ProgressBinding loader,
      @NonNull MaterialButton payDiffButton, @NonNull MaterialButton payDirectButton,
      @NonNull TextView simulateText) {
    this.root = rootView;
    this.btnClose = closeButton;
    this.description = description;
    this.horizontalDatePicker = datePicker;
    this.loader = loader;
    this.payDiff = payDiffButton;
    this.payDirect = payDirectButton;
    this.tapSimulate = simulateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Returns a fully populated binding or throws; no partial instance is built.
   */
  @NonNull
  public static PaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // box is the first id checked, so a layout missing every view reports box.
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.horizontalDatePicker;
      View horizontalDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDatePicker == null) {
        break missingId;
      }
      // If PaymentListBinding.bind throws, the loader, button and text lookups below never run.
      PaymentListBinding binding_datePicker = PaymentListBinding.bind(horizontalDatePicker);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.payDiff;
      MaterialButton payDiff = ViewBindings.findChildViewById(rootView, id);
      if (payDiff == null) {
        break missingId;
      }

      id = R.id.payDirect;
      MaterialButton payDirect = ViewBindings.findChildViewById(rootView, id);
      if (payDirect == null) {
        break missingId;
      }

      id = R.id.tapSimulate;
      TextView tapSimulate = ViewBindings.findChildViewById(rootView, id);
      if (tapSimulate == null) {
        break missingId;
      }

      // title uses the com.batch.android R class, not the app's; the view must carry that id to
      // pass and is then discarded.
      id = com.batch.android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tapSimulate is passed last, into the simulateText parameter; box, card and title were only
      // checked.
      return new PaymentOptionsBinding((ConstraintLayout) rootView, btnClose, description,
          binding_datePicker, binding_loader, payDiff, payDirect, tapSimulate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
