/*
 * Wraps a LinearLayout root with no child lookups; it has no bind method, and getRoot returns the
 * same root given to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
