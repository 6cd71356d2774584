/*
 * Binds a card layout whose root is a MaterialCardView, holding two icons and two text views. The
 * root is stored twice, as rootView and as card, so both fields point at the same object and any
 * change made through one shows through the other. bind() checks the icons, casts the root, then
 * checks the texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardInfoBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ImageView ivLeftIcon;

  public final ImageView ivRightIcon;

  public final MaterialCardView card;

  public final TextView tvInfo;

  public final TextView tvTitle;

  public CardInfoBinding(MaterialCardView rootView, ImageView ivLeftIcon, ImageView ivRightIcon,
      MaterialCardView card, TextView tvInfo, TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.card = card;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * If the root is not a MaterialCardView, the cast below throws ClassCastException, but only
   * after both icons were found. A missing icon is reported first, as a NullPointerException.
   */
  public static CardInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // The root view doubles as the card.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The single card reference fills both the root slot and the card slot, which is what keeps
      // rootView and card identical.
      return new CardInfoBinding(card, ivLeftIcon, ivRightIcon, card, tvInfo, tvTitle);
    }
    // Only reached by a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
