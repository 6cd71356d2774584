/*
 * Binds a coupon dialog rooted in a ConstraintLayout, exposing two MaterialButtons, the coupon
 * image and four text views. bind checks nine ids in a fixed order, starting with the buttons
 * container and including linear_discount, and builds the binding only when every lookup succeeds.
 * The first null lookup decides which id the NullPointerException names, so the check order sets
 * which view is reported when several are missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CouponDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton clipButton;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtLabelDiscount;

  @NonNull
  public final TextView txtMoreInfos;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor does no checks of its own; it relies on callers such as bind to pass non-null
   * views that match the annotations.
   */
  public CouponDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton clipButton, @NonNull ImageView imgCoupon,
      @NonNull MaterialButton skipButton, @NonNull TextView txtDiscount,
      @NonNull TextView txtLabelDiscount, @NonNull TextView txtMoreInfos,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clipButton = clipButton;
    this.imgCoupon = imgCoupon;
    this.skipButton = skipButton;
    this.txtDiscount = txtDiscount;
    this.txtLabelDiscount = txtLabelDiscount;
    this.txtMoreInfos = txtMoreInfos;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the view that is missing.
    int id;
    missingId: {
      // buttons and linear_discount are required containers: bind fails if either is missing, yet
      // only the views inside them are passed to the constructor.
      id = R.id.buttons;
      LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttons);
      if (buttons != null) {
        id = R.id.clipButton;
        MaterialButton clipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.clipButton);
        if (clipButton != null) {
          id = R.id.img_coupon;
          ImageView imgCoupon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_coupon);
          if (imgCoupon != null) {
            id = R.id.linear_discount;
            LinearLayout linearDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_discount);
            // This check breaks out explicitly instead of nesting, but the effect is the same,
            // since id already holds R.id.linear_discount.
            if (linearDiscount == null) {
              break missingId;
            }

            id = R.id.skipButton;
            MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.skipButton);
            if (skipButton != null) {
              id = R.id.txt_discount;
              TextView txtDiscount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_discount);
              if (txtDiscount != null) {
                id = R.id.txt_label_discount;
                TextView txtLabelDiscount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_label_discount);
                if (txtLabelDiscount != null) {
                  id = R.id.txt_more_infos;
                  TextView txtMoreInfos = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_more_infos);
                  if (txtMoreInfos != null) {
                    id = R.id.txt_title;
                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
                    if (txtTitle != null) {
                      // The root is cast here without a check, so a root of another type throws
                      // ClassCastException, and only after all nine lookups have passed.
                      return new CouponDialogBinding((ConstraintLayout) rootView, clipButton,
                          imgCoupon, skipButton, txtDiscount, txtLabelDiscount, txtMoreInfos,
                          txtTitle);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if both txt_discount and txt_title are absent, txt_discount is checked first, so
    // only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
