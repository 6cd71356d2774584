package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.yy.mobile.rollingtextview.RollingTextView;

import fr.valtavik.fidelite.R;

/**
 * The paperless onboarding counter: the rolling count of receipts, its date and distance, the texts above
 * and below it, and the continue button.
 */
public final class CounterScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final RollingTextView counterTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final ProgressBinding loader;

  public CounterScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar, @NonNull MaterialButton continueButton, @NonNull RollingTextView counterTv, @NonNull TextView dateTv, @NonNull TextView distanceTv, @NonNull TextView bottomText, @NonNull TextView topText, @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.continueButton = continueButton;
    this.counterTv = counterTv;
    this.dateTv = dateTv;
    this.distanceTv = distanceTv;
    this.bottomText = bottomText;
    this.topText = topText;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }
      ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.counterTv;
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

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      ProgressBinding loader = ProgressBinding.bind(loaderView);

      return new CounterScreenBinding((ConstraintLayout) rootView, actionBar, continueButton, counterTv, dateTv, distanceTv, bottomText, topText, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
