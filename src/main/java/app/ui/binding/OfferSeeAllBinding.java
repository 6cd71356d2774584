package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The see-all-offers row and its label.
 */
public final class OfferSeeAllBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  public OfferSeeAllBinding(@NonNull View rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferSeeAllBinding bind(@NonNull View rootView) {
    return new OfferSeeAllBinding(rootView, rootView.findViewById(fr.valtavik.fidelite.R.id.label));
  }
}
