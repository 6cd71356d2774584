/*
 * Holds the views of an item layout: an action button, a background image, a ShapeableImageView, a
 * chip and a title text. bind checks six children in order, including a guideline that is required
 * but not kept. It returns the binding only if all six are found; otherwise it throws, naming the
 * first missing id. Field names keep the layout's snake_case ids such as img_background.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView img_background;

  @NonNull
  public final ShapeableImageView img_coupon;

  @NonNull
  public final Chip topChip;

  @NonNull
  public final TextView txt_title;

  public CouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView img_background,
      @NonNull ShapeableImageView img_coupon, @NonNull Chip topChip, @NonNull TextView txt_title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.img_background = img_background;
    this.img_coupon = img_coupon;
    this.topChip = topChip;
    this.txt_title = txt_title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error message: actionButton is checked first, so a layout missing
      // both it and txt_title reports actionButton.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
        id = R.id.guideline;
        // Required for bind to succeed but not stored in any field.
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
          id = R.id.img_background;
          ImageView img_background = ViewBindings.findChildViewById(rootView, id);
          if (img_background != null) {
            id = R.id.img_coupon;
            ShapeableImageView img_coupon = ViewBindings.findChildViewById(rootView, id);
            if (img_coupon != null) {
              id = R.id.topChip;
              Chip topChip = ViewBindings.findChildViewById(rootView, id);
              if (topChip != null) {
                id = R.id.txt_title;
                TextView txt_title = ViewBindings.findChildViewById(rootView, id);
                if (txt_title != null) {
                  // Assumes a ConstraintLayout root; another type throws ClassCastException.
                  return new CouponItemBinding((ConstraintLayout) rootView, actionButton,
                      img_background, img_coupon, topChip, txt_title);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Builds the exception message from the name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
