/*
 * Holds a MotionLayout root and a second MotionLayout reference. The class has no bind method, so
 * both are supplied to the constructor, and getRoot returns the first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

public final class MotionLayoutBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  public MotionLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
