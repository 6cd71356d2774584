package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The FAQ's offer screen; no view inside it is read.
 */
public final class OfferBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public OfferBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferBinding bind(@NonNull View rootView) {
    return new OfferBinding(rootView);
  }
}
