/*
 * Binds a card warning layout. bind looks up seven child views by id in a fixed order and stops at
 * the first one that returns null; otherwise it passes all of them, with the root cast to
 * ConstraintLayout, to the constructor. The fields keep the same names as the ids, and getRoot
 * returns the root given to bind. A missing id ends in a NullPointerException that names its
 * resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardWarningBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView img4X;

  public final ImageView imgCard;

  public final ImageView imgDiff;

  public final ImageView ivAttention;

  public final TextView label;

  public final View separator;

  public final ImageView warning;

  /**
   * Five of the arguments are ImageView, so the order img4X, imgCard, imgDiff, ivAttention,
   * warning must match the call in bind; a swap compiles and binds the wrong image.
   */
  public CardWarningBinding(ConstraintLayout rootView, ImageView img4X,
      ImageView imgCard, ImageView imgDiff, ImageView ivAttention,
      TextView label, View separator, ImageView warning) {
    this.rootView = rootView;
    this.img4X = img4X;
    this.imgCard = imgCard;
    this.imgDiff = imgDiff;
    this.ivAttention = ivAttention;
    this.label = label;
    this.separator = separator;
    this.warning = warning;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CardWarningBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img4X;
      ImageView img4X = ViewBindings.findChildViewById(rootView, id);
      if (img4X == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgDiff;
      ImageView imgDiff = ViewBindings.findChildViewById(rootView, id);
      if (imgDiff == null) {
        break missingId;
      }

      id = R.id.ivAttention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new CardWarningBinding((ConstraintLayout) rootView, img4X, imgCard, imgDiff,
          ivAttention, label, separator, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
