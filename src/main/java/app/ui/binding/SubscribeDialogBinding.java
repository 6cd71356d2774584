/*
 * Binds a subscribe dialog, keeping its close icon, subscribe button and loading overlay alongside
 * the ConstraintLayout root. bind also requires a box container and two title texts, which it does
 * not keep. It wraps the loader include in ProgressBinding and throws an exception naming the
 * first of the six children that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class SubscribeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final MaterialButton subscribeButton;

  /**
   * The parameter order differs from the field order: the close icon comes before the root, so
   * callers must pass btnClose first.
   */
  public SubscribeDialogBinding(@NonNull ImageView btnClose, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton subscribeButton, @NonNull ProgressBinding loader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.loader = loader;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeDialogBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // The root is cast midway, after the loader lookup but before the last three lookups. So a
      // root that is not a ConstraintLayout and also lacks the subscribe button fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subscribeButton;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRed;
      TextView tvTitleRed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRed == null) {
        break missingId;
      }

      // The arguments follow the constructor's own order, with btnClose ahead of root.
      return new SubscribeDialogBinding(btnClose, root, subscribeButton, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
