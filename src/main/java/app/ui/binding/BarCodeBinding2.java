/*
 * Holds the views of a bar code panel under a ConstraintLayout root: brand image, code image, code
 * and description texts, user name, and close and update buttons. bind looks up eleven ids beneath
 * the root in a fixed order. It stops at the first one that is absent and throws a
 * NullPointerException naming it. Otherwise it builds the binding with the root cast to
 * ConstraintLayout. Several fields carry names other than their ids, as noted where they are
 * declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;

public final class BarCodeBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout barCode;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Bound to the view with id img_brand.
   */
  @NonNull
  public final ShapeableImageView brandImage;

  /** {@link #brandImage} under the name the card's popin reads it by. */
  @NonNull
  public final ShapeableImageView imgBrand;

  /**
   * Bound to the view with id imgCode.
   */
  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final View separator;

  /**
   * Bound to the view with id txt_code.
   */
  @NonNull
  public final TextView code;

  /**
   * Bound to the view with id txt_description.
   */
  @NonNull
  public final TextView description;

  /**
   * Bound to the view with id txt_user_name.
   */
  @NonNull
  public final TextView userName;

  @NonNull
  public final MaterialButton updateButton;

  public BarCodeBinding2(@NonNull ConstraintLayout root, @NonNull LinearLayout barCode,
      @NonNull MaterialButton closeButton, @NonNull ShapeableImageView brandImage,
      @NonNull ImageView codeImage, @NonNull View separator, @NonNull TextView code,
      @NonNull TextView description, @NonNull TextView userName,
      @NonNull MaterialButton updateButton) {
    this.root = root;
    this.barCode = barCode;
    this.closeButton = closeButton;
    this.brandImage = brandImage;
    // Both brand fields are set from the one brandImage argument, so they always refer to the same
    // view object.
    this.imgBrand = brandImage;
    this.codeImage = codeImage;
    this.separator = separator;
    this.code = code;
    this.description = description;
    this.userName = userName;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BarCodeBinding2 bind(@NonNull View rootView) {
    int id;
    // A missing id breaks out of this block with id still set to the failing lookup. For example,
    // a layout without closeButton produces a message ending in "id/closeButton".
    missingId: {
      id = R.id.bar_code;
      LinearLayout barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      // This lookup makes box a required child: a layout without it fails here, before closeButton
      // is tried.
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.img_brand;
      ShapeableImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.imgCode;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order, and the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new BarCodeBinding2((ConstraintLayout) rootView, barCode, closeButton, imgBrand,
          imgCode, separator, txtCode, txtDescription, txtUserName, updateButton);
    }
    // Reached only through a break, so id is always the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    }
