package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * Binding for the product price layout. promoTag is a nested binding rather than a view, and its
 * root is reached through that binding's getRoot().
 */
public final class ProductPriceBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A view binding for a ImageView.
   * <p>
   * Binds {@code ImageView} with ID {@code ivIcon}.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * A view binding for a Group.
   * <p>
   * Binds {@code Group} with ID {@code newPriceGroup}.
   */
  @NonNull
  public final Group newPriceGroup;

  /**
   * A view binding for a PromoTag.
   * <p>
   * Binds {@code View} with ID {@code promoTag}.
   */
  @NonNull
  public final PromoTagBinding promoTag;

  /**
   * A view binding for a View.
   * <p>
   * Binds {@code View} with ID {@code separator}.
   */
  @NonNull
  public final View separator;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code tvPrice}.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code tvPriceNew}.
   */
  @NonNull
  public final TextView tvPriceNew;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code tvPriceOld}.
   */
  @NonNull
  public final TextView tvPriceOld;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code tvTitle}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Four TextView parameters follow one another. Swapping any two still compiles, and the prices
   * or title then appear in the wrong views.
   */
  public ProductPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull Group newPriceGroup, @NonNull PromoTagBinding promoTag, @NonNull View separator,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceNew, @NonNull TextView tvPriceOld,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivIcon = ivIcon;
    this.newPriceGroup = newPriceGroup;
    this.promoTag = promoTag;
    this.separator = separator;
    this.tvPrice = tvPrice;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProductPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.newPriceGroup;
      Group newPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (newPriceGroup == null) {
        break missingId;
      }

      // The assignment inside the call updates id before the lookup, so a missing promoTag is
      // reported correctly.
      View promoTagView = ViewBindings.findChildViewById(rootView, id = R.id.promoTag);
      if (promoTagView == null) {
        break missingId;
      }
      // Built only after promoTagView is known to be non-null.
      PromoTagBinding promoTag = PromoTagBinding.bind(promoTagView);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceNew;
      TextView tvPriceNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNew == null) {
        break missingId;
      }

      id = R.id.tvPriceOld;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProductPriceBinding((ConstraintLayout) rootView, ivIcon, newPriceGroup, promoTag,
          separator, tvPrice, tvPriceNew, tvPriceOld, tvTitle);
    }
    // Only reached by a break; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
