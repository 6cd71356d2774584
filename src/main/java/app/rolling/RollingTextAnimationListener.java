/*
 * Animator listener bound to one RollingTextView. Only the end event is handled, once for each
 * animation end, and the adapter's other callbacks stay empty.
 */
package app.rolling;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Notifies the {@link #view} when its animation ends.
 */
public final class RollingTextAnimationListener extends AnimatorListenerAdapter {

  public final RollingTextView view;

  public RollingTextAnimationListener(final RollingTextView view) {
    this.view = view;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    this.view.e.d();
  }
}
