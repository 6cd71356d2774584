/*
 * Wraps a layout whose only view is a RadioButton root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

public final class RadioButtonBinding implements ViewBinding {
  public final RadioButton root;

  public RadioButtonBinding(final RadioButton root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Does no child lookup; a view that is not a RadioButton throws ClassCastException.
   */
  public static RadioButtonBinding bind(View rootView) {
    return new RadioButtonBinding((RadioButton) rootView);
  }
}
