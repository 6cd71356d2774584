package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The selected bank card panel; no view inside it is read.
 */
public final class SelectCbCardBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  public SelectCbCardBinding2(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCbCardBinding2 bind(@NonNull View rootView) {
    return new SelectCbCardBinding2(rootView);
  }
}
