package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A screen of the tab bar; no view inside it is read.
 */
public final class TabScreenBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public TabScreenBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabScreenBinding bind(@NonNull View rootView) {
    return new TabScreenBinding(rootView);
  }
}
