package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root ImageView (imageView) is the only view. With no bind method, the caller must supply it.
 */
public final class ImageBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  public ImageBinding(@NonNull ImageView rootView) {
    this.imageView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return imageView;
  }
}
