/*
 * Wraps a layout whose root is a NestedScrollView and exposes a single ImageView from it. bind
 * finds that image by id beneath the root, casts it, and passes both the image and the root to the
 * constructor, which stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import fr.valtavik.fidelite.R;

public final class HowToEnjoyBinding implements ViewBinding {
  public final NestedScrollView root;

  public final ImageView howToEnjoyImage;

  public HowToEnjoyBinding(final NestedScrollView root, final ImageView howToEnjoyImage) {
    this.root = root;
    this.howToEnjoyImage = howToEnjoyImage;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Only the img_how_to_enjoy id is required. A matching view that is not an ImageView, or a root
   * that is not a NestedScrollView, fails with a ClassCastException.
   */
  public static HowToEnjoyBinding bind(View view) {
    // A missing child view fails with its resource name.
    final int howToEnjoyImage = R.id.img_how_to_enjoy;
    final var howToEnjoyImageChild = androidx.viewbinding.ViewBindings.findChildViewById(view, howToEnjoyImage);
    if (howToEnjoyImageChild == null) {
      final var missingId = view.getResources().getResourceName(howToEnjoyImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ImageView imageView = (ImageView) howToEnjoyImageChild;
    return new HowToEnjoyBinding((NestedScrollView) view, imageView);
  }
}
