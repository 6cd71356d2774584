/*
 * Wraps a loader layout whose root is a CardView; bind confirms that the root contains a
 * ProgressBar with id progres_bar and throws naming that id when it is absent. Each other binding
 * here with a loader field creates that field through this bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ProgressBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progres_bar;
      ProgressBar progresBar = ViewBindings.findChildViewById(rootView, id);
      if (progresBar == null) {
        break missingId;
      }

      // The CardView cast runs only after progres_bar is found.
      return new ProgressBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
