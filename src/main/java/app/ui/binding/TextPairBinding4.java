package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import t2.a_2;

/**
 * Has no bind method; callers supply both views. getRoot returns the first of them.
 */
public final class TextPairBinding4 implements a_2 {
  public final TextView rootView;

  public final TextView textView;

  public TextPairBinding4(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
