/*
 * Binds a ConstraintLayout root to a nested loader, wrapped in a ProgressBinding built by bind.
 * bind finds the loader child, binds it, casts the root and returns the pair, or throws a
 * NullPointerException naming the loader id if it is missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class SpinnerBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A view binding for a Loader.
   * <p>
   * Binds {@code View} with ID {@code loader}.
   */
  @NonNull
  public final ProgressBinding loader;

  public SpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBinding loader) {
    this.root = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View loaderView = ViewBindings.findChildViewById(rootView, id = R.id.loader);
      if (loaderView == null) {
        break missingId;
      }
      // This call sits after the null check, so ProgressBinding.bind is only given a view that was
      // found.
      ProgressBinding bindingLoader = ProgressBinding.bind(loaderView);

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new SpinnerBinding((ConstraintLayout) rootView, bindingLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
