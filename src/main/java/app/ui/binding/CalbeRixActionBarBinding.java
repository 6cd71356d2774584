package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * The CalbeRix action bar: its back and terms buttons.
 */
public final class CalbeRixActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCguInfo;

  public CalbeRixActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivCguInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCguInfo = ivCguInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalbeRixActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCguInfo;
      ImageView ivCguInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCguInfo == null) {
        break missingId;
      }

      return new CalbeRixActionBarBinding((ConstraintLayout) rootView, ivBack, ivCguInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
