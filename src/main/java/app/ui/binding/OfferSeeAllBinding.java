package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The see-all-offers row; no view inside it is read.
 */
public final class OfferSeeAllBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public OfferSeeAllBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferSeeAllBinding bind(@NonNull View rootView) {
    return new OfferSeeAllBinding(rootView);
  }
}
