/*
 * Wraps a coupon card under a ConstraintLayout root: six action buttons, the coupon image, two
 * chips, a separator, the description and legal mention texts, and two nested bindings for the
 * loader and seek bar. bind looks up fifteen ids beneath the root in a fixed order. The loader and
 * seekBar includes are wrapped through their own bind methods as soon as each is found, before the
 * later lookups run. The first id that is absent ends the search with a NullPointerException
 * naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;

public final class CouponBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton alreadyClipButton;

  @NonNull
  public final MaterialButton clipButton;

  @NonNull
  public final MaterialButton disabledButton;

  @NonNull
  public final MaterialButton endButton;

  @NonNull
  public final ShapeableImageView imgCoupon;

  /**
   * The ProgressBinding built from the include with id loader, not the raw view.
   */
  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final Chip middleChip1;

  @NonNull
  public final Chip middleChip2;

  @NonNull
  public final MaterialButton rewardButton;

  @NonNull
  public final MaterialButton scanButton;

  /**
   * The SeekBarBinding built from the include with id seekBar; its inner views are reached through
   * this binding.
   */
  @NonNull
  public final SeekBarBinding seekBar;

  @NonNull
  public final View separator;

  /**
   * Bound to the view with id txt_description.
   */
  @NonNull
  public final TextView description;

  /**
   * Bound to the view with id txt_legal_mentions, passed in as legalMentions.
   */
  @NonNull
  public final TextView txtLegalMentions;

  /**
   * Parameters follow the field order with the root first. Many of them share the type
   * MaterialButton, so the compiler cannot catch two buttons swapped here.
   */
  public CouponBinding5(@NonNull ConstraintLayout root, @NonNull MaterialButton alreadyClipButton,
      @NonNull MaterialButton clipButton, @NonNull MaterialButton disabledButton,
      @NonNull MaterialButton endButton, @NonNull ShapeableImageView imgCoupon,
      @NonNull ProgressBinding loader, @NonNull Chip middleChip1, @NonNull Chip middleChip2,
      @NonNull MaterialButton rewardButton, @NonNull MaterialButton scanButton,
      @NonNull SeekBarBinding seekBar, @NonNull View separator, @NonNull TextView description,
      @NonNull TextView legalMentions) {
    this.root = root;
    this.alreadyClipButton = alreadyClipButton;
    this.clipButton = clipButton;
    this.disabledButton = disabledButton;
    this.endButton = endButton;
    this.imgCoupon = imgCoupon;
    this.loader = loader;
    this.middleChip1 = middleChip1;
    this.middleChip2 = middleChip2;
    this.rewardButton = rewardButton;
    this.scanButton = scanButton;
    this.seekBar = seekBar;
    this.separator = separator;
    this.description = description;
    this.txtLegalMentions = legalMentions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CouponBinding5 bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if only middleChip2 is
    // missing, middleChip1 has already been found and the loader already wrapped, and the message
    // names middleChip2.
    missingId: {
      id = R.id.alreadyClipButton;
      MaterialButton alreadyClipButton = ViewBindings.findChildViewById(rootView, id);
      if (alreadyClipButton == null) {
        break missingId;
      }

      // buttons_group must be present for bind to succeed. The buttons themselves are looked up by
      // their own ids beneath the root, not through this group.
      id = R.id.buttons_group;
      LinearLayout buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.clipButton;
      MaterialButton clipButton = ViewBindings.findChildViewById(rootView, id);
      if (clipButton == null) {
        break missingId;
      }

      id = R.id.disabledButton;
      MaterialButton disabledButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledButton == null) {
        break missingId;
      }

      id = R.id.endButton;
      MaterialButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ShapeableImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Wrapping happens right after the loader is found. If a later id turns out to be missing,
      // the binding built here is dropped along with the exception.
      ProgressBinding loader_ = ProgressBinding.bind(loader);

      id = R.id.middleChip1;
      Chip middleChip1 = ViewBindings.findChildViewById(rootView, id);
      if (middleChip1 == null) {
        break missingId;
      }

      id = R.id.middleChip2;
      Chip middleChip2 = ViewBindings.findChildViewById(rootView, id);
      if (middleChip2 == null) {
        break missingId;
      }

      id = R.id.rewardButton;
      MaterialButton rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.scanButton;
      MaterialButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.seekBar;
      View seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }
      // As with the loader, the seek bar include is wrapped immediately, so SeekBarBinding.bind
      // runs before separator and the two texts are checked.
      SeekBarBinding seekBar_ = SeekBarBinding.bind(seekBar);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_legal_mentions;
      TextView txtLegalMentions = ViewBindings.findChildViewById(rootView, id);
      if (txtLegalMentions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // fifteen children were found.
      return new CouponBinding5((ConstraintLayout) rootView, alreadyClipButton, clipButton,
          disabledButton, endButton, imgCoupon, loader_, middleChip1, middleChip2, rewardButton,
          scanButton, seekBar_, separator, txtDescription, txtLegalMentions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    }
