/*
 * Binds a small tag whose root is a MaterialCardView holding one required label, found under the
 * id tvLabel. bind returns the holder or throws a NullPointerException naming tvLabel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class PromoTagBinding implements ViewBinding {
  public final MaterialCardView card;
  public final TextView label;

  public PromoTagBinding(MaterialCardView card, TextView label) {
    this.card = card;
    this.label = label;
  }

  @NonNull
  @Override public View getRoot() { return card; }

  public static PromoTagBinding bind(@NonNull View view) {
    int id;
    missingId: {
      TextView label = ViewBindings.findChildViewById(view, R.id.tvLabel);
      if (label != null) {
        return new PromoTagBinding((MaterialCardView) view, label);
      }
      // id is set only on the failure path, since tvLabel is the sole lookup.
      id = R.id.tvLabel;
      break missingId;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
