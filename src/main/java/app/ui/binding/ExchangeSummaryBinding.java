/*
 * Exposes an exchange summary panel: offer and receive labels, amounts and currencies, an info
 * line and a divider, all under a ConstraintLayout root. bind maps each snake_case resource id to
 * a camelCase field and checks the ids in order. It either returns a fully populated binding or
 * throws a NullPointerException naming the first id it did not find. The binding only stores
 * references to views that already exist under the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ExchangeSummaryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvCurrencyOffer;

  public final TextView tvCurrencyReceive;

  public final TextView tvInfo;

  public final TextView tvLabelOffer;

  public final TextView tvLabelReceive;

  public final TextView tvOfferAmount;

  public final TextView tvReceiveAmount;

  /**
   * Filled from the resource id view3, so renaming the field does not change which view it binds;
   * the id must be changed on its own.
   */
  public final View divider;

  public ExchangeSummaryBinding(ConstraintLayout rootView,
      TextView tvCurrencyOffer, TextView tvCurrencyReceive,
      TextView tvInfo, TextView tvLabelOffer,
      TextView tvLabelReceive, TextView tvOfferAmount,
      TextView tvReceiveAmount, View divider) {
    this.rootView = rootView;
    this.tvCurrencyOffer = tvCurrencyOffer;
    this.tvCurrencyReceive = tvCurrencyReceive;
    this.tvInfo = tvInfo;
    this.tvLabelOffer = tvLabelOffer;
    this.tvLabelReceive = tvLabelReceive;
    this.tvOfferAmount = tvOfferAmount;
    this.tvReceiveAmount = tvReceiveAmount;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ExchangeSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      // The field name and the resource id differ in case style, for example tvCurrencyOffer comes
      // from tv_currency_offer, so a search by field name will not find the id.
      id = R.id.tv_currency_offer;
      TextView tvCurrencyOffer = ViewBindings.findChildViewById(rootView, R.id.tv_currency_offer);
      if (tvCurrencyOffer == null) {
        break missingId;
      }

      id = R.id.tv_currency_receive;
      TextView tvCurrencyReceive = ViewBindings.findChildViewById(rootView, R.id.tv_currency_receive);
      if (tvCurrencyReceive == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_offer;
      TextView tvLabelOffer = ViewBindings.findChildViewById(rootView, R.id.tv_label_offer);
      if (tvLabelOffer == null) {
        break missingId;
      }

      id = R.id.tv_label_receive;
      TextView tvLabelReceive = ViewBindings.findChildViewById(rootView, R.id.tv_label_receive);
      if (tvLabelReceive == null) {
        break missingId;
      }

      id = R.id.tv_offer_amount;
      TextView tvOfferAmount = ViewBindings.findChildViewById(rootView, R.id.tv_offer_amount);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tv_receive_amount;
      TextView tvReceiveAmount = ViewBindings.findChildViewById(rootView, R.id.tv_receive_amount);
      if (tvReceiveAmount == null) {
        break missingId;
      }

      id = R.id.view3;
      // Typed as plain View, so any view class carrying view3 is accepted without a cast failure.
      View divider = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (divider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several of them are TextViews, so
      // swapping two, such as tvOfferAmount and tvReceiveAmount, would still compile and would put
      // each value in the other field.
      return new ExchangeSummaryBinding((ConstraintLayout) rootView, tvCurrencyOffer,
          tvCurrencyReceive, tvInfo, tvLabelOffer, tvLabelReceive, tvOfferAmount, tvReceiveAmount,
          divider);
    }
    // id holds whichever of the eight ids was current at the break, for example tv_info when both
    // currency views were found but tv_info was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
