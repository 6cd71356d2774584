/*
 * Wraps an inflated activation layout whose root is a ConstraintLayout and keeps typed references
 * to the activate and decline buttons, the nested loader and the white background. The static bind
 * looks up ten child ids in a fixed order inside one labelled block. Each step stores its id in
 * the shared local before the null test, so the first absent view breaks out and the thrown
 * NullPointerException names that view's resource. Only four of the found views are kept, plus the
 * root; the others are looked up only to confirm that the layout contains them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class ActivationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activateButton;

  @NonNull
  public final TextView doNotAllowButton;

  /**
   * This is the binding of the included progress layout, built by ProgressBinding.bind from the
   * view found under R.id.loader, not the raw view itself.
   */
  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final View whiteBackground;

  public ActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activateButton, @NonNull TextView doNotAllowButton,
      @NonNull ProgressBinding loader, @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.doNotAllowButton = doNotAllowButton;
    this.loader = loader;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout that bind received, so this is the view a caller attaches
    // or sets as content.
    return rootView;
  }

  @NonNull
  public static ActivationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the block to name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.activateButton;
      MaterialButton activateButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.doNotAllowButton;
      TextView doNotAllowButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doNotAllowButton == null) {
        break missingId;
      }

      // gradient, guideline, imageBackground, pin, topText and tvDescription must exist but are
      // not passed to the constructor, so removing any of them from the layout makes bind throw
      // even though nothing in this class reads them.
      id = R.id.gradient;
      ImageView gradient = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is wrapped as soon as it is found, before the remaining lookups, so the
      // constructor receives the ProgressBinding rather than the raw view.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // This id comes from com.batch.android.R, not the app's R class, so the pin view must carry
      // that library resource id.
      id = com.batch.android.R.id.pin;
      ImageView pin = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.topText;
      CardView topText = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.whiteBackground;
      View whiteBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other root type fails
      // here with a ClassCastException, after all lookups have succeeded.
      return new ActivationBinding((ConstraintLayout) rootView, activateButton, doNotAllowButton,
          binding_loader, whiteBackground);
    }
    // This is reached only through a break, so id holds the first lookup that returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
