/*
 * Binds a layout with an action button, a progress include and a description text. bind resolves
 * actionButton, then the loader through ProgressBinding.bind, then topImage and txt_description.
 * The first null leaves id on that view, and the tail throws a NullPointerException with its
 * resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ImageDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBinding loader;

  /**
   * Resolved from the txt_description id.
   */
  @NonNull
  public final TextView description;

  public ImageDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ProgressBinding loader,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.loader = loader;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      // A null loader skips the whole nested branch, so the throw reports R.id.loader; a non-null
      // loader moves the remaining lookups inside this branch.
      if (loader != null) {
        ProgressBinding binding_loader = ProgressBinding.bind(loader);
        id = R.id.topImage;
        ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (topImage == null) {
          break missingId;
        }

        id = R.id.txt_description;
        TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The last lookup returns on success and otherwise falls out of the block without a break.
        if (description != null) {
          return new ImageDescriptionBinding((ConstraintLayout) rootView, actionButton,
              binding_loader, description);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
