/*
 * Holds a layout whose root is itself a TextView, plus a secondary text view. There is no bind
 * method here, so the caller must supply both views to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardInfosEvent implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView secondaryText;

  public CardInfosEvent(@NonNull TextView root, @NonNull TextView secondaryText) {
    this.root = root;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

    }
