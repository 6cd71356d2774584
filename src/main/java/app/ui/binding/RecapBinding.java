package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The basket recap panel; no view inside it is read.
 */
public final class RecapBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public RecapBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecapBinding bind(@NonNull View rootView) {
    return new RecapBinding(rootView);
  }
}
