/*
 * Binds a clip-button layout: a FrameLayout button group, clip, de-clip and disabled buttons, a
 * loader, and a type image with its label. bind resolves the seven children one by one. Only once
 * all exist does it cast the root to ConstraintLayout and build the instance; the first missing id
 * ends the lookup with an exception naming it. Every field is final, so the binding keeps pointing
 * at the same views for its lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import fr.valtavik.fidelite.R;

public final class ClipButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three buttons are looked up from the root, not from this group, so they resolve wherever
   * they sit below the root.
   */
  @NonNull
  public final FrameLayout buttonGroup;

  @NonNull
  public final MaterialButton clipButton;

  @NonNull
  public final MaterialButton deClipButton;

  @NonNull
  public final MaterialButton disabledButton;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final ShapeableImageView typeImage;

  @NonNull
  public final TextView typeLabel;

  public ClipButtonBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout buttonGroup,
      @NonNull MaterialButton clipButton, @NonNull MaterialButton deClipButton,
      @NonNull MaterialButton disabledButton, @NonNull ProgressBinding loader,
      @NonNull ShapeableImageView typeImage, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.clipButton = clipButton;
    this.deClipButton = deClipButton;
    this.disabledButton = disabledButton;
    this.loader = loader;
    this.typeImage = typeImage;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonGroup;
      FrameLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.clipButton;
      MaterialButton clipButton = ViewBindings.findChildViewById(rootView, id);
      if (clipButton == null) {
        break missingId;
      }

      id = R.id.deClipButton;
      MaterialButton deClipButton = ViewBindings.findChildViewById(rootView, id);
      if (deClipButton == null) {
        break missingId;
      }

      id = R.id.disabledButton;
      MaterialButton disabledButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is turned into a ProgressBinding before the type image and label are sought, so
      // a missing progres_bar is reported ahead of them.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // The ids are typeTImage and typeTLabel, while the fields are typeImage and typeLabel.
      // Renaming either id in the layout breaks this lookup.
      id = R.id.typeTImage;
      ShapeableImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.typeTLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      return new ClipButtonBinding((ConstraintLayout) rootView, buttonGroup, clipButton,
          deClipButton, disabledButton, binding_loader, typeImage, typeLabel);
    }
    // id still holds the lookup that failed, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
