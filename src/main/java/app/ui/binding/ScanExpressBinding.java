package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The Scan Express onboarding; no view inside it is read.
 */
public final class ScanExpressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ScanExpressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanExpressBinding bind(@NonNull View rootView) {
    return new ScanExpressBinding(rootView);
  }
}
