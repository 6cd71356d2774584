/*
 * Wraps a LinearLayout root with no child references. There is no bind method, so it is built
 * through the constructor, and getRoot returns that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearRootBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
