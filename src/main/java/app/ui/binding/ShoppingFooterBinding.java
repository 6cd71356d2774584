/*
 * Binds a shopping footer with a title, a description, a footer text, a top-right label and two
 * images. bind requires all six ids under a ConstraintLayout root and stores each view. On the
 * first absent id it throws a NullPointerException whose message carries that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ShoppingFooterBinding implements ViewBinding {
  /**
   * The root view
   */
  public final ConstraintLayout root;

  /**
   * The TextView with id footer, held inside the layout; the layout itself is the root field.
   */
  public final TextView footer;

  /**
   * Found with img_out_link. Ids in this layout mix snake_case and camelCase, and each field name
   * follows the camelCase form of its id.
   */
  public final ImageView imgOutLink;

  public final ImageView imgShopping;

  public final TextView topRightLabel;

  public final TextView txtDescriptionShopping;

  public final TextView txtTitleShopping;

  public ShoppingFooterBinding(ConstraintLayout root, TextView footer, ImageView imgOutLink,
      ImageView imgShopping, TextView topRightLabel, TextView txtDescriptionShopping,
      TextView txtTitleShopping) {
    this.root = root;
    this.footer = footer;
    this.imgOutLink = imgOutLink;
    this.imgShopping = imgShopping;
    this.topRightLabel = topRightLabel;
    this.txtDescriptionShopping = txtDescriptionShopping;
    this.txtTitleShopping = txtTitleShopping;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * The order of lookups decides which id is reported when several views are missing: with both
   * footer and topRightLabel absent, only footer is named.
   */
  public static ShoppingFooterBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(view, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_out_link;
      ImageView imgOutLink = ViewBindings.findChildViewById(view, id);
      if (imgOutLink == null) {
        break missingId;
      }

      id = R.id.img_shopping;
      ImageView imgShopping = ViewBindings.findChildViewById(view, id);
      if (imgShopping == null) {
        break missingId;
      }

      id = R.id.topRightLabel;
      TextView topRightLabel = ViewBindings.findChildViewById(view, id);
      if (topRightLabel == null) {
        break missingId;
      }

      id = R.id.txt_description_shopping;
      TextView txtDescriptionShopping = ViewBindings.findChildViewById(view, id);
      if (txtDescriptionShopping == null) {
        break missingId;
      }

      id = R.id.txt_title_shopping;
      TextView txtTitleShopping = ViewBindings.findChildViewById(view, id);
      if (txtTitleShopping == null) {
        break missingId;
      }

      // Because the cast comes after all lookups, a wrong root type surfaces only when the layout
      // has all six ids.
      return new ShoppingFooterBinding((ConstraintLayout) view, footer, imgOutLink, imgShopping,
          topRightLabel, txtDescriptionShopping, txtTitleShopping);
    }
    // getResourceName resolves the id through the root's Resources into package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
