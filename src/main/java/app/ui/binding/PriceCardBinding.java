/*
 * Binds a price card whose root is a MaterialCardView holding duration and price labels. bind
 * requires ivRightIcon, tvDurationLabel and tvPriceLabel and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class PriceCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Holds the root card itself, so card and rootView refer to the same object.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView priceLabel;

  public PriceCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull TextView durationLabel, @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.card = card;
    this.durationLabel = durationLabel;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // The card is the root cast rather than a looked-up child, so it needs no id check. A root
      // that is not a MaterialCardView fails here with ClassCastException, before the labels are
      // sought.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tvDurationLabel;
      TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // The field names drop the tv prefix: tvDurationLabel fills durationLabel and tvPriceLabel
      // fills priceLabel.
      return new PriceCardBinding((MaterialCardView) rootView, card, tvDurationLabel, tvPriceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
