/*
 * Binds a MaterialCardView root that holds a RecyclerView named list, sponsor and sponsee text
 * views and view4. bind looks up eight IDs in order and keeps four of them in the holder. The four
 * currency and label lookups only check that those views exist. The first ID not found ends the
 * search and raises a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class BenefitListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvBenefitSponsee;

  @NonNull
  public final TextView tvBenefitSponsor;

  @NonNull
  public final View view4;

  public BenefitListBinding(@NonNull MaterialCardView rootView, @NonNull RecyclerView list,
      @NonNull TextView tvBenefitSponsee, @NonNull TextView tvBenefitSponsor,
      @NonNull View view4) {
    this.rootView = rootView;
    this.list = list;
    this.tvBenefitSponsee = tvBenefitSponsee;
    this.tvBenefitSponsor = tvBenefitSponsor;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only route to the throw below; a complete run
    // returns from inside it.
    missingId: {
      id = R.id.list;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_benefit_sponsee;
      TextView tvBenefitSponsee = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitSponsee == null) {
        break missingId;
      }

      id = R.id.tv_benefit_sponsor;
      TextView tvBenefitSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitSponsor == null) {
        break missingId;
      }

      // This and the next three lookups are presence checks: the views are not stored, but bind
      // still fails if any of them is missing from the layout.
      id = R.id.tv_currency_offer;
      TextView tvCurrencyOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyOffer == null) {
        break missingId;
      }

      id = R.id.tv_currency_receive;
      TextView tvCurrencyReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyReceive == null) {
        break missingId;
      }

      id = R.id.tv_label_offer;
      TextView tvLabelOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOffer == null) {
        break missingId;
      }

      id = R.id.tv_label_receive;
      TextView tvLabelReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReceive == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new BenefitListBinding((MaterialCardView) rootView, list, tvBenefitSponsee,
          tvBenefitSponsor, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
