/*
 * Binds a ConstraintLayout that must contain a bottom label, an image and a top label. bind
 * verifies all three exist, stopping at the first absent one, and returns a binding that exposes
 * only the root.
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

public final class ImageLabelsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ImageLabelsBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLabelsBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLabel;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      // This id comes from a library's R class, not the app's, so the image view in the layout
      // must carry that library's id. A failure here is reported under the library's package name.
      id = com.batch.android.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      return new ImageLabelsBinding2((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
