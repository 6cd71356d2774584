package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * The loyalty card with its number, barcode and loader.
 */
public final class BarCodeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barCode;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ProgressBinding loaderCard;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCode;

  public BarCodeCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout barCode, @NonNull ConstraintLayout card, @NonNull ImageView imgCode, @NonNull ProgressBinding loaderCard, @NonNull TextView txtCardNumber, @NonNull TextView txtCode) {
    this.rootView = rootView;
    this.barCode = barCode;
    this.card = card;
    this.imgCode = imgCode;
    this.loaderCard = loaderCard;
    this.txtCardNumber = txtCardNumber;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarCodeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barCode;
      LinearLayout barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imgCode;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.loaderCard;
      View loaderCardView = ViewBindings.findChildViewById(rootView, id);
      if (loaderCardView == null) {
        break missingId;
      }
      ProgressBinding loaderCard = ProgressBinding.bind(loaderCardView);

      id = R.id.txtCardNumber;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      return new BarCodeCardBinding((ConstraintLayout) rootView, barCode, card, imgCode, loaderCard, txtCardNumber, txtCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
