package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class BankCardBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A view binding for a ImageView.
   * <p>
   * Binds {@code View} with ID {@code backgroundImageView}.
   */
  @NonNull
  public final ImageView backgroundImageView;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code View} with ID {@code tvCardName}.
   */
  @NonNull
  public final TextView tvCardName;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code View} with ID {@code tvExpirationDate}.
   */
  @NonNull
  public final TextView tvExpirationDate;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code View} with ID {@code tvTruncatedPan}.
   */
  @NonNull
  public final TextView tvTruncatedPan;

  /**
   * Unlike the other bindings here, root is the last parameter. Three TextView parameters sit side
   * by side, so swapping them compiles but shows card name, expiry and truncated number in the
   * wrong views.
   */
  public BankCardBinding(@NonNull ImageView backgroundImageView, @NonNull TextView tvCardName,
                          @NonNull TextView tvExpirationDate, @NonNull TextView tvTruncatedPan,
                          @NonNull ConstraintLayout root) {
    this.root = root;
    this.backgroundImageView = backgroundImageView;
    this.tvCardName = tvCardName;
    this.tvExpirationDate = tvExpirationDate;
    this.tvTruncatedPan = tvTruncatedPan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BankCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id = R.id.backgroundImageView);
      if (backgroundImageView == null) {
        break missingId;
      }

      TextView tvCardName = ViewBindings.findChildViewById(rootView, id = R.id.tvCardName);
      if (tvCardName == null) {
        break missingId;
      }

      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id = R.id.tvExpirationDate);
      if (tvExpirationDate == null) {
        break missingId;
      }

      TextView tvTruncatedPan = ViewBindings.findChildViewById(rootView, id = R.id.tvTruncatedPan);
      if (tvTruncatedPan == null) {
        break missingId;
      }

      return new BankCardBinding(backgroundImageView, tvCardName, tvExpirationDate, tvTruncatedPan,
              (ConstraintLayout) rootView);
    }
    // Reached only when a lookup returned null. The message names that id, for example one ending
    // in ":id/tvTruncatedPan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
