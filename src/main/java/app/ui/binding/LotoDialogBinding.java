/*
 * Binds a dialog layout whose root is a NestedScrollView. It exposes two click-area TextViews, a
 * close button, a Lottie animation view, a progress FrameLayout, three text views and an included
 * loader wrapped as a ProgressBinding. bind() checks every id in a fixed order and throws a
 * NullPointerException naming the first one missing. Several checked views are required but not
 * exposed: two guidelines, a gradient image, the inner ProgressBar and the animation's container.
 * Removing them from the layout breaks bind() without any field changing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LotoDialogBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final TextView clickArea;

  public final TextView clickArea2;

  public final ImageView closeButton;

  public final ProgressBinding loader;

  public final FrameLayout progressBarContainer;

  public final LottieAnimationView lottieAnimation;

  public final TextView textViewBottomBottom;

  public final TextView textViewBottomCenter;

  public final TextView textViewBottomTop;

  public LotoDialogBinding(NestedScrollView rootView, TextView clickArea, TextView clickArea2,
      ImageView closeButton, ProgressBinding loader, FrameLayout progressBarContainer,
      LottieAnimationView lottieAnimation, TextView textViewBottomBottom,
      TextView textViewBottomCenter, TextView textViewBottomTop) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.clickArea2 = clickArea2;
    this.closeButton = closeButton;
    this.loader = loader;
    this.progressBarContainer = progressBarContainer;
    this.lottieAnimation = lottieAnimation;
    this.textViewBottomBottom = textViewBottomBottom;
    this.textViewBottomCenter = textViewBottomCenter;
    this.textViewBottomTop = textViewBottomTop;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Every lookup updates id before searching, so the labelled block's exit point always knows
   * which view was missing. Views of an unexpected class fail the generic cast with
   * ClassCastException instead.
   */
  public static LotoDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clickArea;
      TextView clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.clickArea2;
      TextView clickArea2 = ViewBindings.findChildViewById(rootView, id);
      if (clickArea2 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Guidelines are invisible positioning helpers in ConstraintLayout, yet both are looked up
      // here and must exist.
      id = R.id.guideline4;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The included loader is wrapped right after its root is found, before the gradient and
      // progress views are checked.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.lotoGradient;
      ImageView lotoGradient = ViewBindings.findChildViewById(rootView, id);
      if (lotoGradient == null) {
        break missingId;
      }

      // The ProgressBar itself is required but not kept. Only its FrameLayout container, found
      // under lotoProgressBarContainer, is stored in the progressBarContainer field.
      id = R.id.lotoProgressBar;
      ProgressBar lotoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lotoProgressBar == null) {
        break missingId;
      }

      id = R.id.lotoProgressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // This container is typed as a ConstraintLayout and only checked for presence; a view of
      // another class under this id would fail the cast.
      id = R.id.lottieAnimationContainer;
      ConstraintLayout lottieAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationContainer == null) {
        break missingId;
      }

      id = R.id.textViewBottomBottom;
      TextView textViewBottomBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomBottom == null) {
        break missingId;
      }

      id = R.id.textViewBottomCenter;
      TextView textViewBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomCenter == null) {
        break missingId;
      }

      id = R.id.textViewBottomTop;
      TextView textViewBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomTop == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every child lookup succeeded.
      return new LotoDialogBinding((NestedScrollView) rootView, clickArea, clickArea2, closeButton,
          binding_loader, progressBarContainer, lottieAnimation, textViewBottomBottom,
          textViewBottomCenter, textViewBottomTop);
    }
    // Only a break reaches here, and id then names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
