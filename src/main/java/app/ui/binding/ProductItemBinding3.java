/*
 * Binds a product row whose root is a LinearLayout. It keeps the product image, an included
 * nutriscore view wrapped in ImageOnlyBinding, and the product name. bind checks the three IDs in
 * that order and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductItemBinding3 implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivProductImage;

  public final ImageOnlyBinding nutriscore;

  public final TextView tvProductName;

  public ProductItemBinding3(LinearLayout rootView, ImageView ivProductImage,
      ImageOnlyBinding nutriscore, TextView tvProductName) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.nutriscore = nutriscore;
    this.tvProductName = tvProductName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductItemBinding3 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.nutriscore;
      View nutriscore = ViewBindings.findChildViewById(rootView, id);
      if (nutriscore == null) {
        break missingId;
      }
      // ImageOnlyBinding.bind runs before tvProductName is looked up, so a fault inside the
      // included view is reported first.
      ImageOnlyBinding binding_nutriscore = ImageOnlyBinding.bind(nutriscore);

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children were found.
      return new ProductItemBinding3((LinearLayout) rootView, ivProductImage, binding_nutriscore,
          tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
