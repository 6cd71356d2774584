package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * The nutritional detail popin: the product's image and name, its additives, Nutri-Score and nutritional data.
 */
public final class ProductInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout additives;

  @NonNull
  public final ImageButton infoBtn;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageOnlyBinding nutriscore;

  @NonNull
  public final LinearLayout nutritionalDatas;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvProductName;

  public ProductInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout additives, @NonNull ImageButton infoBtn, @NonNull ImageView ivProductImage, @NonNull ImageOnlyBinding nutriscore, @NonNull LinearLayout nutritionalDatas, @NonNull TextView tvEdit, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.additives = additives;
    this.infoBtn = infoBtn;
    this.ivProductImage = ivProductImage;
    this.nutriscore = nutriscore;
    this.nutritionalDatas = nutritionalDatas;
    this.tvEdit = tvEdit;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additives;
      FrameLayout additives = ViewBindings.findChildViewById(rootView, id);
      if (additives == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.nutriscore;
      View nutriscoreView = ViewBindings.findChildViewById(rootView, id);
      if (nutriscoreView == null) {
        break missingId;
      }
      ImageOnlyBinding nutriscore = ImageOnlyBinding.bind(nutriscoreView);

      id = R.id.nutritionalDatas;
      LinearLayout nutritionalDatas = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalDatas == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ProductInfoBinding((ConstraintLayout) rootView, additives, infoBtn, ivProductImage, nutriscore, nutritionalDatas, tvEdit, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
