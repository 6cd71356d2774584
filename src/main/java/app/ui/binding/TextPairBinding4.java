package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Has no bind method; callers supply both views. getRoot returns the first of them.
 */
public final class TextPairBinding4 implements ViewBinding {
  public final TextView rootView;

  public final TextView secondaryText;

  public TextPairBinding4(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.secondaryText = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
