/*
 * Binds a coupon detail layout rooted at a ConstraintLayout to its action buttons, button
 * container, coupon image, two chips, two separators, five text views and the nested loader. bind
 * checks seventeen child ids in a fixed order inside a labelled block. Each id is stored in the
 * shared local before its null test, so the first missing view breaks out of the block and is
 * named in the thrown NullPointerException. Every view that is found is kept except
 * linear_discount, which is only required to exist. Several layout ids are snake_case and map to
 * camelCase fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;

public final class CouponDetailBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activatedButton;

  /**
   * The container found under R.id.buttons_group; bind requires it to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout buttonsGroup;

  @NonNull
  public final MaterialButton clipButton;

  @NonNull
  public final MaterialButton howToEnjoyButton;

  /**
   * bind casts this view to the Material ShapeableImageView, so a plain ImageView under img_coupon
   * would throw a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgCoupon;

  /**
   * This is the binding of the included progress layout, not the raw loader view.
   */
  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final Chip middleChip1;

  @NonNull
  public final Chip middleChip2;

  @NonNull
  public final MaterialButton scanButton;

  /**
   * Both separators are kept as plain View with no cast, so any view type under those ids is
   * accepted.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtLegalMentions;

  @NonNull
  public final TextView txtNumberOfUses;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameters match the field order and bind passes them in that order; a new view needs a
   * field, a parameter here and an argument in bind.
   */
  public CouponDetailBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activatedButton, @NonNull FrameLayout buttonsGroup,
      @NonNull MaterialButton clipButton, @NonNull MaterialButton howToEnjoyButton,
      @NonNull ShapeableImageView imgCoupon, @NonNull ProgressBinding loader,
      @NonNull Chip middleChip1, @NonNull Chip middleChip2, @NonNull MaterialButton scanButton,
      @NonNull View separatorBottom, @NonNull View separatorTop, @NonNull TextView txtDiscount,
      @NonNull TextView txtEndDate, @NonNull TextView txtLegalMentions,
      @NonNull TextView txtNumberOfUses, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.activatedButton = activatedButton;
    this.buttonsGroup = buttonsGroup;
    this.clipButton = clipButton;
    this.howToEnjoyButton = howToEnjoyButton;
    this.imgCoupon = imgCoupon;
    this.loader = loader;
    this.middleChip1 = middleChip1;
    this.middleChip2 = middleChip2;
    this.scanButton = scanButton;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.txtDiscount = txtDiscount;
    this.txtEndDate = txtEndDate;
    this.txtLegalMentions = txtLegalMentions;
    this.txtNumberOfUses = txtNumberOfUses;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activatedButton;
      MaterialButton activatedButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (activatedButton == null) {
        break missingId;
      }

      // The layout id is buttons_group, while the field is buttonsGroup; renaming either side
      // alone breaks the lookup or the code that uses the field.
      id = R.id.buttons_group;
      FrameLayout buttonsGroup = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.clipButton;
      MaterialButton clipButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clipButton == null) {
        break missingId;
      }

      id = R.id.howToEnjoyButton;
      MaterialButton howToEnjoyButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (howToEnjoyButton == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ShapeableImageView imgCoupon = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      // This is the only lookup whose result is not passed to the constructor; it only makes bind
      // fail when linear_discount is absent.
      id = R.id.linear_discount;
      LinearLayout linearDiscount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearDiscount == null) {
        break missingId;
      }

      id = R.id.loader;
      // Kept as a plain View because it is wrapped in ProgressBinding rather than stored directly.
      View loader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is wrapped before the chips and texts are checked; on a later failure this
      // binding is discarded.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.middleChip1;
      Chip middleChip1 = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (middleChip1 == null) {
        break missingId;
      }

      id = R.id.middleChip2;
      Chip middleChip2 = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (middleChip2 == null) {
        break missingId;
      }

      id = R.id.scanButton;
      MaterialButton scanButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      // No cast is applied, so the only requirement is that some view carries this id.
      id = R.id.separator_bottom;
      View separatorBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_legal_mentions;
      TextView txtLegalMentions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtLegalMentions == null) {
        break missingId;
      }

      id = R.id.txt_number_of_uses;
      TextView txtNumberOfUses = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfUses == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all seventeen lookups have passed; the nested loader
      // binding is passed in place of the raw view.
      return new CouponDetailBinding3((ConstraintLayout) rootView, activatedButton, buttonsGroup,
          clipButton, howToEnjoyButton, imgCoupon, binding_loader, middleChip1, middleChip2,
          scanButton, separatorBottom, separatorTop, txtDiscount, txtEndDate, txtLegalMentions,
          txtNumberOfUses, txtTitle);
    }
    // id holds the first lookup that returned null, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
