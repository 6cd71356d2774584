/*
 * Binds a product card layout. bind checks required children in a fixed order, turns the included
 * info and product views into their own bindings, and builds the promo binding inline from three
 * views inside the promo include. A miss inside that include is reported through promoId and the
 * promo view's resources. Any other miss goes through id and the root's resources. Either way the
 * NullPointerException names the absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class AddProductCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final View border;
  public final NutriscoreDetailsBinding info;
  public final ProductItemBinding2 product;
  public final ConstraintLayout container;
  public final PromoBinding promo;
  public final View separatorInfo;

  public AddProductCardBinding(ConstraintLayout rootView, View border, NutriscoreDetailsBinding info,
      ProductItemBinding2 product, ConstraintLayout container, PromoBinding promo, View separatorInfo) {
    this.rootView = rootView;
    this.border = border;
    this.info = info;
    this.product = product;
    this.container = container;
    this.promo = promo;
    this.separatorInfo = separatorInfo;
  }

  @NonNull
  @Override public View getRoot() { return rootView; }

  public static AddProductCardBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(view, R.id.border);
      if (border != null) {
        // The info id is read from a different package's id table than the other lookups, so the
        // layout's info view must carry that exact id.
        id = com.batch.android.R.id.info;
        View info = ViewBindings.findChildViewById(view, com.batch.android.R.id.info);
        if (info != null) {
          NutriscoreDetailsBinding binding_info = NutriscoreDetailsBinding.bind(info);
          id = R.id.product;
          View product = ViewBindings.findChildViewById(view, R.id.product);
          if (product != null) {
            ProductItemBinding2 binding_product = ProductItemBinding2.bind(product);
            // Root and container are the same view, and this cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) view;
            id = R.id.promo;
            View promo = ViewBindings.findChildViewById(view, R.id.promo);
            if (promo != null) {
              // Views inside the included promo layout are reported against that layout.
              int promoId = R.id.btnAdd;
              MaterialButton btnAdd = ViewBindings.findChildViewById(promo, R.id.btnAdd);
              if (btnAdd != null) {
                // Cast only after btnAdd is found, so the promo include's root must also be a
                // ConstraintLayout.
                ConstraintLayout promoRoot = (ConstraintLayout) promo;
                promoId = R.id.separatorTop;
                View separatorTop = ViewBindings.findChildViewById(promo, R.id.separatorTop);
                if (separatorTop != null) {
                  promoId = R.id.tvPromo;
                  TextView tvPromo = ViewBindings.findChildViewById(promo, R.id.tvPromo);
                  if (tvPromo != null) {
                    PromoBinding binding_promo = new PromoBinding(promoRoot, btnAdd, separatorTop, tvPromo);
                    // separatorInfo is checked only after the promo binding is built, so a card
                    // with a complete promo but no separatorInfo still fails, with the break
                    // naming separatorInfo.
                    id = R.id.separatorInfo;
                    View separatorInfo = ViewBindings.findChildViewById(view, R.id.separatorInfo);
                    if (separatorInfo != null) {
                      return new AddProductCardBinding(container, border, binding_info, binding_product, container, binding_promo, separatorInfo);
                    }
                    break missingId;
                  }
                }
              }
              // Reached when btnAdd, separatorTop or tvPromo is absent, with promoId holding that
              // view's id. For example, it holds tvPromo when the first two were found.
              throw new NullPointerException("Missing required view with ID: ".concat(promo.getResources().getResourceName(promoId)));
            }
          }
        }
      }
      break missingId;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
