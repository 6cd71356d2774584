/*
 * Binds an onboarding layout whose ConstraintLayout root holds a background image, a second image,
 * skip and validate MaterialButtons, and a LinearLayout button group. bind checks the five ids in
 * order, taking the image id from an external library's R class, and throws naming the first
 * absent one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OnboardingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView background;

  public final ImageView image;

  public final MaterialButton skipButton;

  public final MaterialButton validateButton;

  /**
   * Unlike the other bindings, the root is the third parameter, after the two images, so
   * positional calls must place it there.
   */
  public OnboardingBinding(ImageView background, ImageView image,
      ConstraintLayout rootView, MaterialButton skipButton,
      MaterialButton validateButton) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
    this.skipButton = skipButton;
    this.validateButton = validateButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // buttonGroup must exist as a LinearLayout for bind to succeed, but it is not stored.
      id = R.id.buttonGroup;
      LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      // The image id comes from the Batch SDK resources
      id = com.batch.android.R.id.image;
      // The lookup searches rootView's children for that library id, so the layout must give the
      // image that exact id rather than one from the app's own R class.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.validateButton;
      MaterialButton validateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      return new OnboardingBinding(background, image, (ConstraintLayout) rootView, skipButton, validateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
