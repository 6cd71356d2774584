/*
 * Binds a ConstraintLayout with a title, an amount, and a subtitle made of an icon and a text.
 * bind finds four children by id in this order: subtitle icon, amount, subtitle text, title. It
 * passes them with the root to the constructor, and any absent view stops binding with a
 * NullPointerException that names it.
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

public final class AmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView subtitleIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and put the root last, unlike the field order. Swapping two TextView
   * arguments still compiles but fills the wrong fields.
   */
  public AmountBinding(@NonNull ImageView subtitleIcon, @NonNull TextView amountText,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
    this.subtitleIcon = subtitleIcon;
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSubtitle;
      ImageView ivSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AmountBinding(ivSubtitle, amountText, subtitleText, titleText, (ConstraintLayout) rootView);
    }
    // This line is reached only through a break, so id is the first lookup that returned null.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
