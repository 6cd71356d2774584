/*
 * Binds a card layout rooted at a ConstraintLayout and exposes only the card ImageView. bind
 * requires four children in order, counterBackground, fidelityCard and two empty-state texts, and
 * throws a NullPointerException naming the first one that is absent. Three of them are checked but
 * not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.valtavik.fidelite.R;

public final class FidelityCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fidelityCard;

  /**
   * The image comes first and the root second, the reverse of the field order; bind passes them in
   * this order.
   */
  public FidelityCardBinding(@NonNull ImageView fidelityCard, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.fidelityCard = fidelityCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FidelityCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // counterBackground is checked first, so its absence is reported even when fidelityCard is
      // also missing.
      id = R.id.counterBackground;
      TextView counterBackground = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (counterBackground == null) {
        break missingId;
      }

      id = R.id.fidelityCard;
      ImageView fidelityCard = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fidelityCard == null) {
        break missingId;
      }

      id = R.id.mpromos_empty_desc;
      TextView mpromosEmptyDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mpromosEmptyDesc == null) {
        break missingId;
      }

      id = R.id.mpromos_empty_warning;
      TextView mpromosEmptyWarning = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mpromosEmptyWarning == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new FidelityCardBinding(fidelityCard, (ConstraintLayout) rootView);
    }
    // id holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
