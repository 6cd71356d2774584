package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The scan bottom bar of the CalbeRix screen. CalbeRixBinding finds its views and builds it.
 */
public final class ScanBottomBarBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView ivScanButton;

  @NonNull
  public final View view;

  public ScanBottomBarBinding(@NonNull MotionLayout rootView, @NonNull ImageView ivScanButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivScanButton = ivScanButton;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
