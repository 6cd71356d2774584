package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A screen shown through a proxy; no view inside it is read.
 */
public final class ScreenProxyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ScreenProxyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProxyBinding bind(@NonNull View rootView) {
    return new ScreenProxyBinding(rootView);
  }
}
