package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Both root and tvLabel are TextViews; the constructor stores them without checking whether they are
 * distinct.
 */
public final class TextPairBinding5 implements ViewBinding {
  public final TextView root;

  public final TextView tvLabel;

  public TextPairBinding5(final TextView root, final TextView text) {
    this.root = root;
    this.tvLabel = text;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
