package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The root is itself a MaterialCheckBox. There is no bind method, so instances come only from the
 * constructor.
 */
public final class CheckBoxPairBinding implements ViewBinding {
  public final MaterialCheckBox rootView;

  public final MaterialCheckBox secondCheckBox;

  public CheckBoxPairBinding(MaterialCheckBox rootView,
      MaterialCheckBox secondCheckBox) {
    this.rootView = rootView;
    this.secondCheckBox = secondCheckBox;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
