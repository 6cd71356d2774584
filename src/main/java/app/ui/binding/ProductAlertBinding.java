package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

/**
 * Holds the views of the product alert layout. All fields are final and set once, so a binding
 * stays tied to the view tree it was built from. Showing a new tree needs a new instance.
 */
public final class ProductAlertBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A view binding for a Button.
   * <p>
   * Binds {@code View} with ID {@code redButton}.
   */
  @NonNull
  public final MaterialButton redButton;

  /**
   * A view binding for a View.
   * <p>
   * Binds {@code View} with ID {@code separatorBottom}.
   */
  @NonNull
  public final View separatorBottom;

  /**
   * A view binding for a View.
   * <p>
   * Binds {@code View} with ID {@code separatorCenter}.
   */
  @NonNull
  public final View separatorCenter;

  /**
   * A view binding for a View.
   * <p>
   * Binds {@code View} with ID {@code separatorTop}.
   */
  @NonNull
  public final View separatorTop;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code tvDescription}.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code tvName}.
   */
  @NonNull
  public final TextView tvName;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code tvQuantity}.
   */
  @NonNull
  public final TextView tvQuantity;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code tvTitle}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code tvWarning}.
   */
  @NonNull
  public final TextView tvWarning;

  /**
   * A view binding for a Button.
   * <p>
   * Binds {@code View} with ID {@code whiteButton}.
   */
  @NonNull
  public final MaterialButton whiteButton;

  /**
   * Arguments are assigned by position, and several share a type (five TextViews, two
   * MaterialButtons). Swapping two of them still compiles but wires the wrong view to a field.
   * bind passes them in this same order.
   */
  public ProductAlertBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton redButton,
      @NonNull View separatorBottom, @NonNull View separatorCenter, @NonNull View separatorTop,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvQuantity,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning, @NonNull MaterialButton whiteButton) {
    this.root = rootView;
    this.redButton = redButton;
    this.separatorBottom = separatorBottom;
    this.separatorCenter = separatorCenter;
    this.separatorTop = separatorTop;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.whiteButton = whiteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProductAlertBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Every id in this block is required, including those not kept as fields. The layout must
      // define all of them or binding fails.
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

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.redButton;
      MaterialButton redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorCenter;
      View separatorCenter = ViewBindings.findChildViewById(rootView, id);
      if (separatorCenter == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.whiteButton;
      MaterialButton whiteButton = ViewBindings.findChildViewById(rootView, id);
      if (whiteButton == null) {
        break missingId;
      }

      return new ProductAlertBinding((ConstraintLayout) rootView, redButton, separatorBottom,
          separatorCenter, separatorTop, tvDescription, tvName, tvQuantity, tvTitle, tvWarning, whiteButton);
    }
    // Reached only by a break. getResourceName gives the full "package:id/name" form, so a missing
    // tvName yields a message ending in ":id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
