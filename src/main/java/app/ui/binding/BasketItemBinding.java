/*
 * Wraps one inflated basket item layout. bind takes the layout's root, looks up each required
 * child view by id, and hands the views it found to the constructor, which stores them in public
 * final fields that callers use directly. Inside bind, a labeled block runs the lookups in a fixed
 * order. The first lookup that returns null breaks out of the block, and the code after it turns
 * the failed id into a resource name for a NullPointerException. getRoot returns the same root
 * that bind received, cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BasketItemBinding implements ViewBinding {
  /**
   * The root passed to bind, kept so getRoot can return it. The constructor stores it without
   * checks, so a binding built directly can hold null.
   */
  public final ConstraintLayout rootView;

  public final ImageView close;

  public final MaterialButton putBack;

  public final View separatorBottom;

  public final View separatorTop;

  public final TextView name;

  public final TextView quantity;

  public final TextView title;

  public final TextView warning;

  /**
   * Takes the views in field order. In bind, close, putBack, name, quantity, title and warning
   * come from btnClose, buttonPutBackInBasket, tvName, tvQuantity, tvTitle and tvWarning.
   */
  public BasketItemBinding(ConstraintLayout rootView, ImageView close,
      MaterialButton putBack, View separatorBottom, View separatorTop,
      TextView name, TextView quantity, TextView title,
      TextView warning) {
    this.rootView = rootView;
    this.close = close;
    this.putBack = putBack;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.name = name;
    this.quantity = quantity;
    this.title = title;
    this.warning = warning;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BasketItemBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view; for
    // example, if tvTitle is absent, the message is built from R.id.tvTitle.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below, since a full
    // pass returns from inside it.
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonPutBackInBasket;
      MaterialButton buttonPutBackInBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonPutBackInBasket == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // name, quantity, title and warning are all TextView, so a swap here still compiles and
      // binds the wrong view. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new BasketItemBinding((ConstraintLayout) rootView, btnClose, buttonPutBackInBasket,
          separatorBottom, separatorTop, tvName, tvQuantity, tvTitle, tvWarning);
    }
    // getResourceName gives the package-qualified name of the missing id, so the message shows
    // which view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
