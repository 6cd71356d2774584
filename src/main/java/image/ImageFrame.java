/*
 * Holds either a camera Image, through a wrapper, or a Bitmap, with size, rotation and format
 * fixed at construction. getPlanes returns the image's planes only for image frames and null for
 * bitmap frames. The matrix is null from both constructors.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;

import checks.Checks;

/**
 * Image frame built either from a bitmap or from a camera image.
 */
public final class ImageFrame {

  public volatile ImageWrapper wrapper;
  public volatile Bitmap bitmap;
  public final int width;
  public final int height;
  public final int rotation;
  public final int format;
  public final Matrix matrix;

  public Image.Plane[] getPlanes() {
    Object planes;
    if (wrapper == null) {
      planes = null;
    } else {
      planes = this.wrapper.image.getPlanes();
    }
    return (Image.Plane[]) planes;
  }

  public ImageFrame(Image image, int width, int height, int rotation) {
    this.wrapper = new ImageWrapper(image);
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    // The format is recorded as YUV_420_888 without reading the image's own format.
    format = ImageFormat.YUV_420_888;
    matrix = null;
  }

  public ImageFrame(Bitmap bitmap) {
    Checks.checkNotNull(bitmap);
    this.bitmap = bitmap;
    height = bitmap.getHeight();
    width = bitmap.getWidth();
    rotation = 0;
    // -1 distinguishes bitmap frames from the YUV format set by the other constructor.
    format = -1;
    matrix = null;
  }
}
