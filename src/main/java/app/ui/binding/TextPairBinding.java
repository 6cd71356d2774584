/*
 * Wraps two TextViews with no lookup step. The caller passes both, the second constructor
 * argument, labelText, is kept as valueText, and getRoot returns the first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView valueText;

  public TextPairBinding(@NonNull TextView rootView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.valueText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
