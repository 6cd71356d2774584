/*
 * Binds a ConstraintLayout root that holds a single Lottie animation view; bind finds that view or
 * throws naming lottie_animation.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LottieBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The view is exposed so callers can drive the animation; bind does not start or configure it.
   */
  public final LottieAnimationView lottieAnimation;

  public LottieBinding(ConstraintLayout rootView, LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LottieBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation != null) {
        // The root is cast to ConstraintLayout only once the animation view has been found.
        return new LottieBinding((ConstraintLayout) rootView, lottieAnimation);
      }
      break missingId;
    }
    // The only id that can reach this point is R.id.lottie_animation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
