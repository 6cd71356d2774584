/*
 * Gives typed access to the children of an inflated view tree whose root is a ConstraintLayout.
 * The static bind method looks up each required child by id in a fixed order and passes included
 * sub-layouts to their own binding classes' bind methods. It calls the constructor only after
 * every lookup has found a view. The first id that finds nothing ends the sequence and is reported
 * by resource name in a NullPointerException. All fields are final and set once, and getRoot
 * returns the root that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AddProductBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding made by AddProductCardBinding.bind from the child found under
   * R.id.addProductCard, not the raw view.
   */
  public final AddProductCardBinding addProductCard;

  public final LabeledIconRowBinding barcode;

  public final MaterialCardView cardBakery;

  public final MaterialCardView cardFruits;

  public final MaterialCardView cardVeg;

  public final ProgressBinding loader;

  public final MaterialButton validateButton;

  public AddProductBinding(ConstraintLayout rootView,
      AddProductCardBinding addProductCard, LabeledIconRowBinding barcode,
      MaterialCardView cardBakery, MaterialCardView cardFruits,
      MaterialCardView cardVeg, ProgressBinding loader,
      MaterialButton validateButton) {
    this.rootView = rootView;
    this.addProductCard = addProductCard;
    this.barcode = barcode;
    this.cardBakery = cardBakery;
    this.cardFruits = cardFruits;
    this.cardVeg = cardVeg;
    this.loader = loader;
    this.validateButton = validateButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * If rootView is not a ViewGroup, ViewBindings.findChildViewById returns null, so binding fails
   * at the very first id, R.id.addProductCard.
   */
  public static AddProductBinding bind(View rootView) {
    // Holds the id being looked up. It stays set when a lookup breaks out of the block, which is
    // how the code after the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.addProductCard;
      View addProductCard = ViewBindings.findChildViewById(rootView, id);
      if (addProductCard == null) {
        break missingId;
      }
      AddProductCardBinding binding_addProductCard = AddProductCardBinding.bind(addProductCard);

      id = R.id.barcode;
      View barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_barcode = LabeledIconRowBinding.bind(barcode);

      id = R.id.cardBakery;
      MaterialCardView cardBakery = ViewBindings.findChildViewById(rootView, id);
      if (cardBakery == null) {
        break missingId;
      }

      id = R.id.cardFruits;
      MaterialCardView cardFruits = ViewBindings.findChildViewById(rootView, id);
      if (cardFruits == null) {
        break missingId;
      }

      id = R.id.cardVeg;
      MaterialCardView cardVeg = ViewBindings.findChildViewById(rootView, id);
      if (cardVeg == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // tvArticles must exist but is not kept in any field, so a layout without it still fails to
      // bind.
      id = R.id.tvArticles;
      TextView tvArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvArticles == null) {
        break missingId;
      }

      id = R.id.validateButton;
      MaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // The cast runs after every child was found, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AddProductBinding((ConstraintLayout) rootView, binding_addProductCard,
          binding_barcode, cardBakery, cardFruits, cardVeg, binding_loader, validateButton);
    }
    // Example: if cardFruits is absent, the break leaves id at R.id.cardFruits and the message
    // ends with a name of the form package:id/cardFruits. cardVeg and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
