/*
 * Holds a TextView root and a second TextView, valueText; it offers only a constructor, so the
 * caller must find and pass both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PairTextBinding implements ViewBinding {
  /**
   * Returned by getRoot, which widens it to View.
   */
  public final TextView rootView;

  public final TextView valueText;

  public PairTextBinding(TextView rootView, TextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
