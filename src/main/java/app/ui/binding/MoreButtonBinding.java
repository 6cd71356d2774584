/*
 * Binds a ConstraintLayout root containing one button, moreButton; bind returns the pair, or
 * throws naming the id when the button is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MoreButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The field is typed MaterialButton, so a view with this id of another type fails the cast in
   * bind with ClassCastException.
   */
  public final MaterialButton moreButton;

  public MoreButtonBinding(ConstraintLayout rootView, MaterialButton moreButton) {
    this.rootView = rootView;
    this.moreButton = moreButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MoreButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.moreButton;
      MaterialButton moreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (moreButton != null) {
        return new MoreButtonBinding((ConstraintLayout) rootView, moreButton);
      }
      break missingId;
    }
    // With a single lookup, id here is always R.id.moreButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
