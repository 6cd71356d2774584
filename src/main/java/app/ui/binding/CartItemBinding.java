/*
 * Binds a cart-item layout. bind looks up eight children under the root in the order box,
 * btn_close, deleteButton, loader, quantity, rayCombo, txt_article_title and validButton, and
 * wraps loader, quantity and rayCombo in their own binding classes. The first ID not found stops
 * the sequence and is named in a NullPointerException. The constructor keeps every child except
 * box, and the root cast to ConstraintLayout runs after every lookup has passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CartItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnClose;

  public final MaterialButton deleteButton;

  public final ProgressBinding loader;

  public final LabeledIconRowBinding quantity;

  /**
   * rayCombo is a TopLeftLabelBinding while quantity uses LabeledIconRowBinding, and each wraps
   * its own included view.
   */
  public final TopLeftLabelBinding rayCombo;

  public final TextView txtArticleTitle;

  public final MaterialButton validButton;

  public CartItemBinding(ConstraintLayout rootView, ImageView btnClose,
      MaterialButton deleteButton, ProgressBinding loader,
      LabeledIconRowBinding quantity, TopLeftLabelBinding rayCombo,
      TextView txtArticleTitle, MaterialButton validButton) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.deleteButton = deleteButton;
    this.loader = loader;
    this.quantity = quantity;
    this.rayCombo = rayCombo;
    this.txtArticleTitle = txtArticleTitle;
    this.validButton = validButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CartItemBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that failed.
    int id;
    missingId: {
      // box comes first, so a layout lacking it fails before btn_close or any later ID is checked.
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so an error inside ProgressBinding.bind
      // surfaces before quantity is tried.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.quantity;
      View quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_quantity = LabeledIconRowBinding.bind(quantity);

      id = R.id.rayCombo;
      View rayCombo = ViewBindings.findChildViewById(rootView, id);
      if (rayCombo == null) {
        break missingId;
      }
      TopLeftLabelBinding binding_rayCombo = TopLeftLabelBinding.bind(rayCombo);

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.validButton;
      MaterialButton validButton = ViewBindings.findChildViewById(rootView, id);
      if (validButton == null) {
        break missingId;
      }

      return new CartItemBinding((ConstraintLayout) rootView, btnClose, deleteButton, binding_loader,
          binding_quantity, binding_rayCombo, txtArticleTitle, validButton);
    }
    // Resolves the ID stored by the last step reached, for example
    // fr.valtavik.fidelite:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
