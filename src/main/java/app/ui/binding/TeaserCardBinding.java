/*
 * Binds a card layout with a ConstraintLayout root to one image and two text views. bind looks
 * them up by id and throws, naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class TeaserCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView validity;

  /**
   * Unlike the other bindings here, the root comes last in the parameter list, so callers must
   * pass it after the three children.
   */
  public TeaserCardBinding(@NonNull ImageView tvImage, @NonNull TextView tvTitle,
      @NonNull TextView validity, @NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.tvImage = tvImage;
    this.tvTitle = tvTitle;
    this.validity = validity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TeaserCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvImage;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // Arguments follow that children-first order, and the root must be a ConstraintLayout for
      // the cast.
      return new TeaserCardBinding(tvImage, tvTitle, validity, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
