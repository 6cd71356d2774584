/*
 * Binds a ConstraintLayout screen with a title, a description and three buttons, one of them a
 * MaterialButton. bind resolves contactSavBtn, keepCardBtn, tvDescription, tvTitle and
 * updateCardBtn in that order and builds the binding from them. The first absent id ends the
 * search and is reported in the thrown NullPointerException. getRoot returns the root passed to
 * bind, cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class CardUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton contactSavBtn;

  /**
   * Declared as Button, so a MaterialButton in the layout also fits here, since MaterialButton
   * extends Button.
   */
  @NonNull
  public final Button keepCardBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button updateCardBtn;

  public CardUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton contactSavBtn, @NonNull Button keepCardBtn,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull Button updateCardBtn) {
    this.rootView = rootView;
    this.contactSavBtn = contactSavBtn;
    this.keepCardBtn = keepCardBtn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.updateCardBtn = updateCardBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUpdateBinding bind(@NonNull View rootView) {
    int id;
// A break from inside this block skips the return and lands on the two lines after it, with id
// still set to the lookup that failed.
missingId:
    {
      id = R.id.contactSavBtn;
      MaterialButton contactSavBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactSavBtn == null) {
        break missingId;
      }

      id = R.id.keepCardBtn;
      Button keepCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (keepCardBtn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updateCardBtn;
      Button updateCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateCardBtn == null) {
        break missingId;
      }

      return new CardUpdateBinding((ConstraintLayout) rootView, contactSavBtn, keepCardBtn,
          tvDescription, tvTitle, updateCardBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException for any missing required view, so catching it here
    // means a layout mismatch, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
