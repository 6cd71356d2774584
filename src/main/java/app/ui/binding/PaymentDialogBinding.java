/*
 * Binds a payment dialog layout rooted at a ConstraintLayout and exposes a close image, two
 * payment buttons and two texts. bind checks seven ids in order and stops at the first null,
 * naming it in a NullPointerException. box and card are required but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class PaymentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnClose is an ImageView rather than a button, and bind casts it to that type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnPayDirect;

  @NonNull
  public final MaterialButton btnPayP4x;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvP4xInfo;

  /**
   * The parameters follow the field order; bind passes them in the same order.
   */
  public PaymentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnPayDirect, @NonNull MaterialButton btnPayP4x,
      @NonNull TextView tvDescription, @NonNull TextView tvP4xInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPayDirect = btnPayDirect;
    this.btnPayP4x = btnPayP4x;
    this.tvDescription = tvDescription;
    this.tvP4xInfo = tvP4xInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // box is checked first, so its absence is reported before any kept view is looked up.
      id = R.id.box;
      LinearLayout box = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPayDirect;
      MaterialButton btnPayDirect = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnPayDirect == null) {
        break missingId;
      }

      id = R.id.btnPayP4x;
      MaterialButton btnPayP4x = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnPayP4x == null) {
        break missingId;
      }

      // The card must be a MaterialCardView for this cast, even though it is not kept in any
      // field.
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvP4xInfo;
      TextView tvP4xInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvP4xInfo == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed.
      return new PaymentDialogBinding((ConstraintLayout) rootView, btnClose, btnPayDirect,
          btnPayP4x, tvDescription, tvP4xInfo);
    }
    // id holds the first failed lookup, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
