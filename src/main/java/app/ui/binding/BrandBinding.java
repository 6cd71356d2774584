/*
 * Binds a brand layout by finding its image and two text views under the given root and storing
 * them with the root cast to ConstraintLayout. bind checks the three IDs in order, and the first
 * one missing becomes the resource name in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BrandBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView imgBrand;

  public final TextView txtBrandDescription;

  public final TextView txtBrandName;

  public BrandBinding(ConstraintLayout rootView, ShapeableImageView imgBrand,
      TextView txtBrandDescription, TextView txtBrandName) {
    this.rootView = rootView;
    this.imgBrand = imgBrand;
    this.txtBrandDescription = txtBrandDescription;
    this.txtBrandName = txtBrandName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BrandBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_brand;
      // imgBrand must be a ShapeableImageView; a child with this ID of a plainer ImageView type
      // fails this assignment with ClassCastException.
      ShapeableImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.txt_brand_description;
      TextView txtBrandDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandDescription == null) {
        break missingId;
      }

      id = R.id.txt_brand_name;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      return new BrandBinding((ConstraintLayout) rootView, imgBrand, txtBrandDescription,
          txtBrandName);
    }
    // id still holds the ID whose lookup broke out, for example R.id.txt_brand_name when only the
    // name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
