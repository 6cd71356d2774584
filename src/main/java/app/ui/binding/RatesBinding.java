/*
 * Binds a MaterialCardView root holding a RecyclerView with ID rates; bind casts the root before
 * searching, so a wrong root type fails ahead of the missing-view check.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RatesBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final RecyclerView rates;

  public RatesBinding(MaterialCardView rootView, RecyclerView rates) {
    this.rootView = rootView;
    this.rates = rates;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RatesBinding bind(View rootView) {
    MaterialCardView cardView = (MaterialCardView) rootView;
    // With only one child to find, R.id.rates is used directly instead of through a tracked id
    // variable.
    RecyclerView rates = ViewBindings.findChildViewById(rootView, R.id.rates);
    if (rates == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rates);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RatesBinding(cardView, rates);
  }
}
