/*
 * Binds a header whose ConstraintLayout root holds a back ImageButton, an info ImageView and a
 * title text view. It fails fast with a NullPointerException naming the first required ID that is
 * absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class CguHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCguInfo;

  public CguHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBack,
      @NonNull ImageView ivCguInfo) {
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
  public static CguHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast up front, so a root of another type fails before any child lookup.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCguInfo;
      ImageView ivCguInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCguInfo == null) {
        break missingId;
      }

      // tvTitle must exist for bind to succeed, yet the holder does not keep it, so callers cannot
      // reach the title through this binding.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CguHeaderBinding(rootView_, ivBack, ivCguInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
