/*
 * Binds a coupon view made of a background image, a shaped coupon image, clip and skip buttons and
 * an included loader. bind resolves each id in order under the given root and wraps the loader
 * view in a ProgressBinding. It throws with the resource name of the first id it cannot find. The
 * instance keeps the root for getRoot and exposes the other views as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CouponBinding3 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton clipButton;

  public final ImageView imgBackground;

  public final ShapeableImageView imgCoupon;

  /**
   * This is a nested binding built from the view found under R.id.loader, not that view itself.
   */
  public final ProgressBinding loader;

  public final MaterialButton skipButton;

  public CouponBinding3(ConstraintLayout rootView, MaterialButton clipButton, ImageView imgBackground,
      ShapeableImageView imgCoupon, ProgressBinding loader, MaterialButton skipButton) {
    this.rootView = rootView;
    this.clipButton = clipButton;
    this.imgBackground = imgBackground;
    this.imgCoupon = imgCoupon;
    this.loader = loader;
    this.skipButton = skipButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CouponBinding3 bind(View rootView) {
    int id;
    missingId: {
      // buttonGroup must exist for bind to succeed but is not kept. The two buttons are looked up
      // directly under the root, not through this group.
      id = R.id.buttonGroup;
      LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup != null) {
        id = R.id.clipButton;
        MaterialButton clipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (clipButton != null) {
          id = R.id.img_background;
          ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (imgBackground != null) {
            id = R.id.img_coupon;
            ShapeableImageView imgCoupon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCoupon != null) {
              id = R.id.loader;
              View loader = ViewBindings.findChildViewById(rootView, id);
              if (loader != null) {
                ProgressBinding binding_loader = ProgressBinding.bind(loader);
                id = R.id.skipButton;
                MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (skipButton != null) {
                  // rootView is cast to ConstraintLayout only after all six lookups pass.
                  return new CouponBinding3((ConstraintLayout) rootView, clipButton, imgBackground,
                      imgCoupon, binding_loader, skipButton);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // For example, with img_coupon absent, id was last set to R.id.img_coupon, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
