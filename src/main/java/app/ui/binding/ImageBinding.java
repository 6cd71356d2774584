package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root ImageView is the only view. With no bind method, the caller must supply it.
 */
public final class ImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
