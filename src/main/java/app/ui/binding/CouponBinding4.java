/*
 * Gives typed access to a layout built on a ConstraintLayout root, with two MaterialButtons, an
 * image and three TextViews. The static bind method walks seven child ids in a fixed order, casts
 * each match to its expected widget type and passes six of them, together with the root, to the
 * constructor. The constructor only stores what it receives, so the fields are final references
 * into the view tree passed to bind. getRoot returns that same root. A layout change that renames
 * an id or changes a widget type shows up when bind runs, not at compile time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class CouponBinding4 implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton clipButton;

  public final ImageView couponImage;

  public final MaterialButton skipButton;

  public final TextView description;

  public final TextView txtSeeMore;

  public final TextView title;

  /**
   * description, seeMore and title are all TextViews and clipButton and skipButton are both
   * MaterialButtons, so passing them in the wrong order still compiles and simply puts each view
   * in the wrong field. The seeMore argument is stored in the txtSeeMore field.
   */
  public CouponBinding4(final ConstraintLayout root, final MaterialButton clipButton,
      final ImageView couponImage, final MaterialButton skipButton, final TextView description,
      final TextView seeMore, final TextView title) {
    this.root = root;
    this.clipButton = clipButton;
    this.couponImage = couponImage;
    this.skipButton = skipButton;
    this.description = description;
    this.txtSeeMore = seeMore;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Seven lookups run in this order: buttonGroup, clipButton, img_coupon, skipButton,
   * txt_discription, txt_see_more, txt_title. The first absent id stops the method, so only that
   * id is reported. A child that is found but has a different widget type fails at its cast with a
   * ClassCastException instead.
   */
  public static CouponBinding4 bind(View view) {
    // A missing child view fails with its resource name.
    int buttonGroup = R.id.buttonGroup;
    var buttonGroupChild = androidx.viewbinding.ViewBindings.findChildViewById(view, buttonGroup);
    if (buttonGroupChild == null) {
      var missingId = view.getResources().getResourceName(buttonGroup);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout buttonGroupLayout = (LinearLayout) buttonGroupChild;
    int clipButton = R.id.clipButton;
    var clipButtonChild = androidx.viewbinding.ViewBindings.findChildViewById(view, clipButton);
    if (clipButtonChild == null) {
      var missingId = view.getResources().getResourceName(clipButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    MaterialButton clip = (MaterialButton) clipButtonChild;
    int img_coupon = R.id.img_coupon;
    var couponImageChild = androidx.viewbinding.ViewBindings.findChildViewById(view, img_coupon);
    if (couponImageChild == null) {
      var missingId = view.getResources().getResourceName(img_coupon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView couponImage = (ImageView) couponImageChild;
    int skipButton = R.id.skipButton;
    var skipButtonChild = androidx.viewbinding.ViewBindings.findChildViewById(view, skipButton);
    if (skipButtonChild == null) {
      var missingId = view.getResources().getResourceName(skipButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    MaterialButton skip = (MaterialButton) skipButtonChild;
    // The view with id txt_discription ends up in the description field.
    int txt_discription = R.id.txt_discription;
    var descriptionChild = androidx.viewbinding.ViewBindings.findChildViewById(view, txt_discription);
    if (descriptionChild == null) {
      var missingId = view.getResources().getResourceName(txt_discription);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView descriptionText = (TextView) descriptionChild;
    int txt_see_more = R.id.txt_see_more;
    var seeMoreChild = androidx.viewbinding.ViewBindings.findChildViewById(view, txt_see_more);
    if (seeMoreChild == null) {
      var missingId = view.getResources().getResourceName(txt_see_more);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView seeMoreText = (TextView) seeMoreChild;
    int txt_title = R.id.txt_title;
    var titleChild = androidx.viewbinding.ViewBindings.findChildViewById(view, txt_title);
    if (titleChild == null) {
      var missingId = view.getResources().getResourceName(txt_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView titleText = (TextView) titleChild;
    // The order of these arguments must match the constructor: clip, image, skip, then
    // description, see-more and title. The root cast happens here, after every child lookup has
    // succeeded.
    return new CouponBinding4((ConstraintLayout) view, clip, couponImage, skip, descriptionText,
        seeMoreText, titleText);
  }
}
