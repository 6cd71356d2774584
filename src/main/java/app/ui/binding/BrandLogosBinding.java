/*
 * Wraps an inflated layout whose ConstraintLayout root holds three included image-pair blocks.
 * bind looks each include up by id in the order one, three, two. It turns each found view into an
 * ImagePairBinding before checking the next, and only then builds the binding, whose constructor
 * takes its arguments in that same order.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BrandLogosBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImagePairBinding brandImgOne;

  public final ImagePairBinding brandImgThree;

  public final ImagePairBinding brandImgTwo;

  public BrandLogosBinding(ConstraintLayout rootView, ImagePairBinding brandOne,
      ImagePairBinding brandThree, ImagePairBinding brandTwo) {
    this.rootView = rootView;
    this.brandImgOne = brandOne;
    this.brandImgThree = brandThree;
    this.brandImgTwo = brandTwo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BrandLogosBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path below. Because id always holds
    // the last id tried, the message names the first missing include: with brandImgThree absent,
    // for example, it ends in id/brandImgThree.
    missingId: {
      id = R.id.brandImgOne;
      View brandOne = ViewBindings.findChildViewById(rootView, id);
      if (brandOne == null) {
        break missingId;
      }
      ImagePairBinding binding_brandOne = ImagePairBinding.bind(brandOne);

      id = R.id.brandImgThree;
      View brandThree = ViewBindings.findChildViewById(rootView, id);
      if (brandThree == null) {
        break missingId;
      }
      ImagePairBinding binding_brandThree = ImagePairBinding.bind(brandThree);

      id = R.id.brandImgTwo;
      View brandTwo = ViewBindings.findChildViewById(rootView, id);
      if (brandTwo == null) {
        break missingId;
      }
      ImagePairBinding binding_brandTwo = ImagePairBinding.bind(brandTwo);

      return new BrandLogosBinding((ConstraintLayout) rootView, binding_brandOne, binding_brandThree, binding_brandTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
