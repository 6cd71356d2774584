/*
 * Holds the views of a cart recap screen: a header, back and confirm buttons, a loading overlay
 * and a summary panel. Three of these are included layouts. bind finds each container view and
 * passes it to that layout's own binding class, then stores the nested binding rather than the raw
 * view. It also requires an image and three text views to be present, though no field keeps them.
 * getRoot returns the ConstraintLayout the screen was inflated as.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fr.valtavik.fidelite.R;

public final class CartRecapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final CartSummaryBinding recapPanier;

  public CartRecapBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull MaterialButton backButton, @NonNull MaterialButton confirmButton,
      @NonNull ProgressBinding loader, @NonNull CartSummaryBinding recapPanier) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.loader = loader;
    this.recapPanier = recapPanier;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRecapBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its resource name.
    int id;
    // Lookups run top to bottom and stop at the first null. When the block is left by break, id
    // keeps the value of that lookup.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // This runs only after the null check, so ActionBarBinding.bind never receives null. Any
      // exception it throws for its own missing children propagates out of this method unchanged.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // If this image is absent, the whole bind still aborts, even though the result has no field
      // for it.
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.recapPanier;
      View recapPanier = ViewBindings.findChildViewById(rootView, id);
      if (recapPanier == null) {
        break missingId;
      }
      CartSummaryBinding binding_recapPanier = CartSummaryBinding.bind(recapPanier);

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      MaterialTextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups have succeeded. The cast then requires the
      // root to be a ConstraintLayout.
      return new CartRecapBinding((ConstraintLayout) rootView, binding_actionBar, backButton,
          confirmButton, binding_loader, binding_recapPanier);
    }
    // Example: if recapPanier is absent, id was last set at that step, and the message names
    // id/recapPanier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
