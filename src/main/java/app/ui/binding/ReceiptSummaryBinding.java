/*
 * Binds a four-row receipt summary under a ConstraintLayout root, each row being a title TextView
 * and a value TextView for checkout, operator, receipt and store. bind requires all eight texts,
 * checking each row's title before its value. It keeps only the four values; the titles are
 * checked but not exposed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ReceiptSummaryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView checkoutValue;

  public final TextView operatorValue;

  public final TextView receiptValue;

  public final TextView storeValue;

  /**
   * Fields and parameters follow the order in which the rows are checked: checkout, operator,
   * receipt, store.
   */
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
    int id;
    missingId: {
      // Within each pair the title is checked first, so if both tvStoreTitle and tvStoreValue are
      // missing, the message names id/tvStoreTitle.
      id = R.id.tvCheckoutTitle;
      TextView tvCheckoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckoutValue;
      // All eight lookups cast to TextView, so a different view class under any of these ids
      // throws ClassCastException instead of taking the missing-id path.
      TextView checkoutValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutValue == null) {
        break missingId;
      }

      id = R.id.tvOperatorTitle;
      TextView tvOperatorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorTitle == null) {
        break missingId;
      }

      id = R.id.tvOperatorValue;
      TextView operatorValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operatorValue == null) {
        break missingId;
      }

      id = R.id.tvReceiptTitle;
      TextView tvReceiptTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tvReceiptValue;
      TextView receiptValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptValue == null) {
        break missingId;
      }

      id = R.id.tvStoreTitle;
      TextView tvStoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreValue;
      TextView storeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all eight checks, so a root of another type fails
      // only once every text has been found.
      return new ReceiptSummaryBinding((ConstraintLayout) rootView, checkoutValue, operatorValue,
          receiptValue, storeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
