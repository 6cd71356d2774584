/*
 * Binds an offers banner whose root is a CardView and exposes the consult button, the new-offer
 * count and the new-offer text. bind checks four ids in order and throws with the resource name of
 * the first one missing. The linearLayout container is required but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class OffersBannerBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialButton consultButton;

  @NonNull
  public final TextView newOffersCount;

  @NonNull
  public final TextView newOfferText;

  public OffersBannerBinding(@NonNull CardView rootView, @NonNull MaterialButton consultButton,
      @NonNull TextView newOffersCount, @NonNull TextView newOfferText) {
    this.root = rootView;
    this.consultButton = consultButton;
    this.newOffersCount = newOffersCount;
    this.newOfferText = newOfferText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static OffersBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.consultButton;
      MaterialButton consultButton = ViewBindings.findChildViewById(rootView, id);
      if (consultButton == null) {
        break missingId;
      }

      // Despite its id, linearLayout is looked up as a ConstraintLayout; a view of another type
      // under this id throws ClassCastException here.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast happens midway, before the last two lookups, so a non-CardView root throws
      // ClassCastException even when txt_nbr_new_offers or txtNewOffer is missing.
      CardView rootView2 = (CardView) rootView;
      id = R.id.txt_nbr_new_offers;
      TextView txtNbrNewOffers = ViewBindings.findChildViewById(rootView, id);
      if (txtNbrNewOffers == null) {
        break missingId;
      }

      id = R.id.txtNewOffer;
      TextView txtNewOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtNewOffer == null) {
        break missingId;
      }

      // txt_nbr_new_offers fills newOffersCount and txtNewOffer fills newOfferText; both are
      // TextViews, so only this order keeps them apart.
      return new OffersBannerBinding(rootView2, consultButton, txtNbrNewOffers,
          txtNewOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
