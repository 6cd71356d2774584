package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The preferred store row; no view inside it is read.
 */
public final class PreferredStoreItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public PreferredStoreItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredStoreItemBinding bind(@NonNull View rootView) {
    return new PreferredStoreItemBinding(rootView);
  }
}
