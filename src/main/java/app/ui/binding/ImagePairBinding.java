package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
  public final ShapeableImageView rootView;

  public final ShapeableImageView brandImg;

  public ImagePairBinding(ShapeableImageView rootView,
      ShapeableImageView firstImage) {
    this.rootView = rootView;
    this.brandImg = firstImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for a null root, and ClassCastException if the root is not a
   * ShapeableImageView.
   */
  public static ImagePairBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the bound image.
    ShapeableImageView imageId = (ShapeableImageView) rootView;

    // rootView and brandImg end up as the same object, so changes made through either field act
    // on one view.
    return new ImagePairBinding(imageId, imageId);
  }
}
