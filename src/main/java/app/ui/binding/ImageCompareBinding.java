/*
 * Binds a layout with a ConstraintLayout root to four ImageViews. bind looks up five ids in order
 * and throws on the first missing one. imageLock is among the five but is not stored, so it must
 * stay in the layout even though callers cannot reach it through a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ImageCompareBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image4x;

  @NonNull
  public final ImageView imageCb1;

  @NonNull
  public final ImageView imageCb2;

  @NonNull
  public final ImageView imageDiff;

  public ImageCompareBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView image4x, @NonNull ImageView imageCb1, @NonNull ImageView imageCb2,
      @NonNull ImageView imageDiff) {
    this.rootLayout = rootLayout;
    this.image4x = image4x;
    this.imageCb1 = imageCb1;
    this.imageCb2 = imageCb2;
    this.imageDiff = imageDiff;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageCompareBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, and on failure it names the missing view. For example,
    // if all four kept images are present but imageLock is absent, the message names imageLock.
    int id;
    missingId: {
      id = R.id.image4x;
      ImageView image4x = ViewBindings.findChildViewById(rootView, id);
      if (image4x == null) {
        break missingId;
      }

      id = R.id.imageCb1;
      ImageView imageCb1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCb1 == null) {
        break missingId;
      }

      id = R.id.imageCb2;
      ImageView imageCb2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCb2 == null) {
        break missingId;
      }

      id = R.id.imageDiff;
      ImageView imageDiff = ViewBindings.findChildViewById(rootView, id);
      if (imageDiff == null) {
        break missingId;
      }

      id = R.id.imageLock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      // imageLock is dropped here; only the root and the four images are passed to the
      // constructor, in its parameter order.
      return new ImageCompareBinding((ConstraintLayout) rootView, image4x, imageCb1, imageCb2,
          imageDiff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
