/*
 * Binds a layout with a LinearLayout root that holds an included card and a tvValidity text view.
 * bind finds the card container, wraps it in CouponCardBinding3, then finds tvValidity. If either
 * is missing, it throws with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class CardValidityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CouponCardBinding3 card;

  @NonNull
  public final TextView tvValidity;

  public CardValidityBinding(@NonNull LinearLayout rootView, @NonNull CouponCardBinding3 card,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.card = card;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardValidityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card != null) {
        // Wrapping happens before tvValidity is looked up, so a view missing inside the card is
        // reported ahead of a missing tvValidity.
        CouponCardBinding3 binding_card = CouponCardBinding3.bind(card);
        id = R.id.tvValidity;
        TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
        if (tvValidity != null) {
          // Throws ClassCastException if the root is not a LinearLayout.
          return new CardValidityBinding((LinearLayout) rootView, binding_card, tvValidity);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
