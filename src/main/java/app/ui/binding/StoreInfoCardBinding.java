/*
 * Binds a store info card whose root is a MaterialCardView holding two images, a name and a
 * description. bind requires one extra icon, casts the root midway and passes that same card
 * twice. The first absent id ends in an exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

/**
 * Card binding in which root and scanStoreCard are the same MaterialCardView, both taken from the view
 * passed to bind.
 */
public final class StoreInfoCardBinding implements ViewBinding {
  /**
   * The root view
   */
  public final MaterialCardView root;

  /**
   * Refers to the same object as root when built by bind; a caller using the constructor directly
   * may pass two different cards.
   */
  public final MaterialCardView scanStoreCard;

  public final ImageView storeInfoCardImageView;

  public final ImageView storeInfoCardOpenImageView;

  public final TextView tvDescription;

  public final TextView tvName;

  /**
   * The rootCard parameter is stored in scanStoreCard.
   */
  public StoreInfoCardBinding(MaterialCardView root, MaterialCardView rootCard,
      ImageView storeInfoCardImageView, ImageView storeInfoCardOpenImageView, TextView tvDescription,
      TextView tvName) {
    this.root = root;
    this.scanStoreCard = rootCard;
    this.storeInfoCardImageView = storeInfoCardImageView;
    this.storeInfoCardOpenImageView = storeInfoCardOpenImageView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static StoreInfoCardBinding bind(View view) {
    int id;
    missingId: {
      // ivRightIcon is required but not stored.
      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(view, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of the wrong type throws ClassCastException
      // even if a later id is also missing.
      MaterialCardView rootCard = (MaterialCardView) view;

      id = R.id.storeInfoCardImageView;
      ImageView storeInfoCardImageView = ViewBindings.findChildViewById(view, id);
      if (storeInfoCardImageView == null) {
        break missingId;
      }

      id = R.id.storeInfoCardOpenImageView;
      ImageView storeInfoCardOpenImageView = ViewBindings.findChildViewById(view, id);
      if (storeInfoCardOpenImageView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(view, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      // view is cast again here, so both card arguments are the same instance as rootCard.
      return new StoreInfoCardBinding((MaterialCardView) view, rootCard, storeInfoCardImageView,
          storeInfoCardOpenImageView, tvDescription, tvName);
    }
    // For example, without tvName, id holds R.id.tvName and its resource name ends the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
