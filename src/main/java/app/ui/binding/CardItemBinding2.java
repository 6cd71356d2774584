/*
 * Exposes the views of a card row laid out in a ConstraintLayout: an overlay view, two images and
 * two text views. bind checks six ids in a fixed order and breaks out of the labelled block at the
 * first missing one. The shared tail then turns the remembered id into a readable name and throws.
 * The root and all five child fields are set once in the constructor and are final.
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

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View disabledLayer;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  public CardItemBinding2(@NonNull ConstraintLayout rootView, @NonNull View disabledLayer,
      @NonNull ImageView ivAttention, @NonNull ImageView ivCard, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.disabledLayer = disabledLayer;
    this.ivAttention = ivAttention;
    this.ivCard = ivCard;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read which id was being
    // tried when the break happened.
    int id;
    missingId: {
      id = R.id.disabledLayer;
      View disabledLayer = ViewBindings.findChildViewById(rootView, id);
      if (disabledLayer == null) {
        break missingId;
      }

      id = R.id.ivAttention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivGear;
      ImageView ivGear = ViewBindings.findChildViewById(rootView, id);
      if (ivGear == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new CardItemBinding2((ConstraintLayout) rootView, disabledLayer, ivAttention, ivCard,
          tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
