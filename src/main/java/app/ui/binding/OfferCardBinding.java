package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A small offer card; no view inside it is read.
 */
public final class OfferCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public OfferCardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCardBinding bind(@NonNull View rootView) {
    return new OfferCardBinding(rootView);
  }
}
