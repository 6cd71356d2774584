package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import m5.g_2;
import t2.a_2;

/**
 * Exposes only the four value text views. The four matching title views must still be present, or
 * bind fails.
 */
public final class ReceiptSummaryBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final TextView checkoutValue;

  public final TextView operatorValue;

  public final TextView receiptValue;

  public final TextView storeValue;

  public ReceiptSummaryBinding(ConstraintLayout rootView, TextView checkoutValue,
      TextView operatorValue, TextView receiptValue,
      TextView storeValue) {
    this.rootView = rootView;
    this.checkoutValue = checkoutValue;
    this.operatorValue = operatorValue;
    this.receiptValue = receiptValue;
    this.storeValue = storeValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ReceiptSummaryBinding bind(View rootView) {
    // Holds the id being looked up. Only the first absent view, in lookup order, is reported.
    int id;
    missingId: {
      id = R.id.tvCheckoutTitle;
      // Looked up only to require it in the layout and not kept. The other title views below work
      // the same way.
      TextView tvCheckoutTitle = (TextView) g_2.b(rootView, id);
      if (tvCheckoutTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckoutValue;
      TextView checkoutValue = (TextView) g_2.b(rootView, id);
      if (checkoutValue == null) {
        break missingId;
      }

      id = R.id.tvOperatorTitle;
      TextView tvOperatorTitle = (TextView) g_2.b(rootView, id);
      if (tvOperatorTitle == null) {
        break missingId;
      }

      id = R.id.tvOperatorValue;
      TextView operatorValue = (TextView) g_2.b(rootView, id);
      if (operatorValue == null) {
        break missingId;
      }

      id = R.id.tvReceiptTitle;
      TextView tvReceiptTitle = (TextView) g_2.b(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tvReceiptValue;
      TextView receiptValue = (TextView) g_2.b(rootView, id);
      if (receiptValue == null) {
        break missingId;
      }

      id = R.id.tvStoreTitle;
      TextView tvStoreTitle = (TextView) g_2.b(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreValue;
      TextView storeValue = (TextView) g_2.b(rootView, id);
      if (storeValue == null) {
        break missingId;
      }

      return new ReceiptSummaryBinding((ConstraintLayout) rootView, checkoutValue, operatorValue,
          receiptValue, storeValue);
    }
    // The message reads "Missing required view with ID: " followed by a name such as
    // <package>:id/tvStoreValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
