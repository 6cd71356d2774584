/*
 * Binds a ConstraintLayout-rooted layout holding an icon and two text views, exposing them as
 * final fields. bind looks up cardIcon, tvTitle and tvValue in that order and returns the binding
 * when all three are found. Otherwise it throws a NullPointerException naming the first id that
 * was absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class CardInfoBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Unlike the other bindings in this package, the root is the last argument, so callers building
   * this directly must pass it fourth.
   */
  public CardInfoBinding2(@NonNull ImageView cardIcon, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new CardInfoBinding2(cardIcon, tvTitle, tvValue, (ConstraintLayout) rootView);
    }
    // For example, if tvTitle is absent, id still holds R.id.tvTitle here and the message ends
    // with its full resource name in package:id/tvTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
