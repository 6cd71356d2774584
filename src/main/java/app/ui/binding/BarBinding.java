package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A bar of the dual bars chart; no view inside it is read.
 */
public final class BarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public BarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarBinding bind(@NonNull View rootView) {
    return new BarBinding(rootView);
  }
}
