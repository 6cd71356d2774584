/*
 * Pairs a TextView root with a second TextView reference. There is no bind method here, so callers
 * construct it directly and supply both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
  public final TextView rootView;

  public final TextView firstText;

  public TextPairBinding2(TextView rootView, TextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
