/*
 * Holds a ShapeableImageView root and a second ShapeableImageView reference. It has no bind
 * method, so the caller must pass both views to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding2 implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imgCard;

  public ImagePairBinding2(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.imgCard = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
