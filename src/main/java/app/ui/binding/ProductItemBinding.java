/*
 * Binds a product row whose CardView root holds a MaterialCheckBox, a label, a price and a
 * quantity text view. bind finds all four by ID in that order and keeps every one. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.valtavik.fidelite.R;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialCheckBox checkBoxProduct;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  public ProductItemBinding(@NonNull CardView rootView,
      @NonNull MaterialCheckBox checkBoxProduct, @NonNull TextView tvLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.checkBoxProduct = checkBoxProduct;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.checkBoxProduct;
      // The MaterialCheckBox type comes from the assignment target, so a different view class
      // under checkBoxProduct throws ClassCastException rather than yielding null.
      MaterialCheckBox checkBoxProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxProduct == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Casting to CardView last means a wrong root type surfaces only when all four children are
      // present.
      return new ProductItemBinding((CardView) rootView, checkBoxProduct, tvLabel, tvPrice,
          tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
