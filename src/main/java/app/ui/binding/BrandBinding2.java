/*
 * Wraps a brand row under a ConstraintLayout root, holding its image and two text views. bind
 * finds img_brand, txt_brand_description and txt_brand_name in that order. It throws a
 * NullPointerException naming the first id that is missing; otherwise it casts the root and builds
 * the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;

public final class BrandBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView imgBrand;

  @NonNull
  public final TextView txtBrandDescription;

  /**
   * Bound to the view with id txt_brand_name.
   */
  @NonNull
  public final TextView brandName;

  /**
   * Parameter names differ from the fields: brandImage is stored as imgBrand and brandDescription
   * as txtBrandDescription.
   */
  public BrandBinding2(@NonNull ConstraintLayout root, @NonNull ShapeableImageView brandImage,
      @NonNull TextView brandDescription, @NonNull TextView brandName) {
    this.root = root;
    this.imgBrand = brandImage;
    this.txtBrandDescription = brandDescription;
    this.brandName = brandName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BrandBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_brand;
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

      return new BrandBinding2((ConstraintLayout) rootView, imgBrand, txtBrandDescription,
          txtBrandName);
    }
    // id is left at the failing lookup, so a row missing only its name reports txt_brand_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    }
