/*
 * Pairs a CardView root with a MaterialButton; instances are built only through the constructor,
 * which stores both references unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CardButtonBinding implements ViewBinding {
  public final CardView root;

  public final MaterialButton button;

  public CardButtonBinding(final CardView root, final MaterialButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
