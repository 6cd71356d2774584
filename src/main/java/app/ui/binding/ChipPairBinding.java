/*
 * Holds two Chip views, set once by the constructor: the root that getRoot returns and a second
 * chip. There is no bind method, so callers construct it directly.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ChipPairBinding implements ViewBinding {
  public final Chip rootView;

  public final Chip chip;

  public ChipPairBinding(Chip rootView, Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
