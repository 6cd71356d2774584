/*
 * Exposes one transaction row laid out in a LinearLayout: a card icon, a center view, a noFids
 * frame, and text views for date, paid amount, savings, store name and total discount. bind checks
 * eleven children in order, three of them title texts that the holder does not keep. It returns
 * the holder only when all eleven are present and the root is a LinearLayout; otherwise it throws,
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class TransactionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View center;

  @NonNull
  public final FrameLayout noFids;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalDiscount;

  public TransactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardIcon,
      @NonNull View center, @NonNull FrameLayout noFids, @NonNull TextView tvDate,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvSavings,
      @NonNull TextView tvStoreName, @NonNull TextView tvTotalDiscount) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.center = center;
    this.noFids = noFids;
    this.tvDate = tvDate;
    this.tvPaidAmount = tvPaidAmount;
    this.tvSavings = tvSavings;
    this.tvStoreName = tvStoreName;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its resource name.
    int id;
    // Leaving this block by break skips the constructor. id then still holds the id of the lookup
    // that returned null.
    missingId: {
      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // This id comes from a library's R class instead of the app's, so the row's view must be
      // declared with that id.
      id = com.batch.android.R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.noFids;
      FrameLayout noFids = ViewBindings.findChildViewById(rootView, id);
      if (noFids == null) {
        break missingId;
      }

      // savingsTitle, totalDiscountTitle and tvPaidAmountTitle are checked for presence only; the
      // constructor takes none of them.
      id = R.id.savingsTitle;
      TextView savingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsTitle == null) {
        break missingId;
      }

      id = R.id.totalDiscountTitle;
      TextView totalDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaidAmount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tvPaidAmountTitle;
      TextView tvPaidAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvSavings;
      TextView tvSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvSavings == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      // Unlike the other bindings here, this one requires the root to be a LinearLayout. Any other
      // root type throws ClassCastException once all lookups have passed.
      return new TransactionBinding((LinearLayout) rootView, cardIcon, center, noFids, tvDate,
          tvPaidAmount, tvSavings, tvStoreName, tvTotalDiscount);
    }
    // Example: a row missing tvPaidAmountTitle fails at the eighth check, after tvDate and
    // tvPaidAmount were found. The message names id/tvPaidAmountTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
