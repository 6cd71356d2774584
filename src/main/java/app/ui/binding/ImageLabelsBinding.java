/*
 * Exposes an image with a mask view and three text labels (top, bottom left and bottom right) from
 * a ConstraintLayout root. bind looks up the five children in order and builds the holder only
 * when each one is present; otherwise it reports the first missing id. Every child it checks is
 * also kept in a field.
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

public final class ImageLabelsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLeftLabel;

  @NonNull
  public final TextView bottomRightLabel;

  @NonNull
  public final ImageView image;

  /**
   * This field is typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View imageMask;

  @NonNull
  public final TextView topLabel;

  public ImageLabelsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomLeftLabel,
      @NonNull TextView bottomRightLabel, @NonNull ImageView image, @NonNull View imageMask,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.bottomLeftLabel = bottomLeftLabel;
    this.bottomRightLabel = bottomRightLabel;
    this.image = image;
    this.imageMask = imageMask;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLabelsBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomLeftLabel;
      TextView bottomLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLabel == null) {
        break missingId;
      }

      id = R.id.bottomRightLabel;
      TextView bottomRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLabel == null) {
        break missingId;
      }

      // The image id comes from a library's R class rather than the app's. The layout's image view
      // must use that id for the lookup to find it.
      id = com.batch.android.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageMask;
      View imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. The cast comes after all five lookups, so
      // missing children are reported first.
      return new ImageLabelsBinding((ConstraintLayout) rootView, bottomLeftLabel, bottomRightLabel,
          image, imageMask, topLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
