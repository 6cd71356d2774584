/*
 * Gives typed access to a large ConstraintLayout screen: an action bar, text and buttons above and
 * below, an animated counter, a loader and decorative images. bind checks 17 ids in a fixed order
 * and builds nested bindings for the action bar and loader as it goes. It throws a
 * NullPointerException naming the first id with no view. Four of the checked views are required
 * but not stored, so the constructor receives only the root and 13 children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.yy.mobile.rollingtextview.RollingTextView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CounterLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding built by ActionBarBinding.bind from the child under R.id.actionBar.
   */
  public final ActionBarBinding actionBar;

  public final MaterialButton bottomButton;

  public final TextView bottomText;

  public final RollingTextView counterTv;

  public final TextView dateTv;

  public final TextView distanceTv;

  public final ProgressBinding loader;

  public final ConstraintLayout numbersContainer;

  public final ImageView sawBottom;

  public final ImageView sawTop;

  public final MaterialButton topButton;

  public final MaterialButton topButtonOutlined;

  public final TextView topText;

  public CounterLayoutBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      MaterialButton bottomButton, TextView bottomText,
      RollingTextView counterTv, TextView dateTv, TextView distanceTv,
      ProgressBinding loader, ConstraintLayout numbersContainer,
      ImageView sawBottom, ImageView sawTop, MaterialButton topButton,
      MaterialButton topButtonOutlined, TextView topText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bottomButton = bottomButton;
    this.bottomText = bottomText;
    this.counterTv = counterTv;
    this.dateTv = dateTv;
    this.distanceTv = distanceTv;
    this.loader = loader;
    this.numbersContainer = numbersContainer;
    this.sawBottom = sawBottom;
    this.sawTop = sawTop;
    this.topButton = topButton;
    this.topButtonOutlined = topButtonOutlined;
    this.topText = topText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CounterLayoutBinding bind(View rootView) {
    // Keeps the id under lookup so the code after the block can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.bottomButton;
      MaterialButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.counterTv;
      // The generic lookup casts to RollingTextView. A view of another type at R.id.counterTv
      // throws ClassCastException instead of the missing-view error.
      RollingTextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.distanceTv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      // imageBackground is checked for presence only and is not passed to the constructor.
      // planeAnimation, scrollView and textView18 below are handled the same way.
      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.numbersContainer;
      ConstraintLayout numbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (numbersContainer == null) {
        break missingId;
      }

      // The lookup also casts to LottieAnimationView, so the view here must be that type even
      // though it is not stored.
      id = R.id.planeAnimation;
      LottieAnimationView planeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (planeAnimation == null) {
        break missingId;
      }

      id = R.id.sawBottom;
      ImageView sawBottom = ViewBindings.findChildViewById(rootView, id);
      if (sawBottom == null) {
        break missingId;
      }

      id = R.id.sawTop;
      ImageView sawTop = ViewBindings.findChildViewById(rootView, id);
      if (sawTop == null) {
        break missingId;
      }

      // This id is read from the imported library's R class, not the app's, and matching is by
      // integer value.
      id = com.batch.android.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.topButton;
      MaterialButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = R.id.topButtonOutlined;
      MaterialButton topButtonOutlined = ViewBindings.findChildViewById(rootView, id);
      if (topButtonOutlined == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list. Swapping two views of the same
      // type, such as topButton and topButtonOutlined, would still compile.
      return new CounterLayoutBinding((ConstraintLayout) rootView, binding_actionBar, bottomButton,
          bottomText, counterTv, dateTv, distanceTv, binding_loader, numbersContainer, sawBottom,
          sawTop, topButton, topButtonOutlined, topText);
    }
    // Example: if sawTop is absent, the eleven earlier lookups succeed, id stays R.id.sawTop, and
    // the message names it. scrollView and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
