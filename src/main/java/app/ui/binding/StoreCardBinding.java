package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

/**
 * The store card on the map: name, description, pictures, favourite buttons and loader.
 */
public final class StoreCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnIsFavorite;

  @NonNull
  public final View btnmoreInfo;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ProgressBinding cardLoader;

  @NonNull
  public final MaterialButton makeFavorite;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView storeInfoCardImageView;

  @NonNull
  public final ImageView storeInfoCardOpenImageView;

  @NonNull
  public final TextView tvDescription;

  public StoreCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnIsFavorite, @NonNull View btnmoreInfo, @NonNull LinearLayout buttons, @NonNull ProgressBinding cardLoader, @NonNull MaterialButton makeFavorite, @NonNull TextView name, @NonNull ImageView storeInfoCardImageView, @NonNull ImageView storeInfoCardOpenImageView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnIsFavorite = btnIsFavorite;
    this.btnmoreInfo = btnmoreInfo;
    this.buttons = buttons;
    this.cardLoader = cardLoader;
    this.makeFavorite = makeFavorite;
    this.name = name;
    this.storeInfoCardImageView = storeInfoCardImageView;
    this.storeInfoCardOpenImageView = storeInfoCardOpenImageView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnIsFavorite;
      MaterialButton btnIsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnIsFavorite == null) {
        break missingId;
      }

      id = R.id.btnmoreInfo;
      View btnmoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnmoreInfo == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cardLoader;
      View cardLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (cardLoaderView == null) {
        break missingId;
      }
      ProgressBinding cardLoader = ProgressBinding.bind(cardLoaderView);

      id = R.id.makeFavorite;
      MaterialButton makeFavorite = ViewBindings.findChildViewById(rootView, id);
      if (makeFavorite == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.storeInfoCardImageView;
      ImageView storeInfoCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoCardImageView == null) {
        break missingId;
      }

      id = R.id.storeInfoCardOpenImageView;
      ImageView storeInfoCardOpenImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoCardOpenImageView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new StoreCardBinding((ConstraintLayout) rootView, btnIsFavorite, btnmoreInfo, buttons, cardLoader, makeFavorite, name, storeInfoCardImageView, storeInfoCardOpenImageView, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
