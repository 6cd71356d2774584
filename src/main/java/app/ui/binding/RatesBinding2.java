/*
 * Binds a card whose root is a MaterialCardView with one list inside; bind casts the root first
 * and then requires the list under R.id.rates.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RatesBinding2 implements ViewBinding {
  public final MaterialCardView rootView;

  public final RecyclerView rates;

  public RatesBinding2(MaterialCardView rootView, RecyclerView rates) {
    this.rootView = rootView;
    this.rates = rates;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RatesBinding2 bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a wrong root type throws ClassCastException even when
      // rates exists.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      id = R.id.rates;
      RecyclerView rates = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rates != null) {
        // The local that was already cast is passed here, rather than casting rootView a second
        // time.
        return new RatesBinding2(materialCardView, rates);
      }
      break missingId;
    }
    // Only R.id.rates can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
