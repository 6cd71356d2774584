/*
 * Binds a ConstraintLayout holding a btnAddCb button and a RecyclerView of cards. bind also
 * requires a LinearLayout box and a MaterialCardView card to exist, keeping neither. It throws
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class SavedCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddCb;

  @NonNull
  public final RecyclerView cards;

  public SavedCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddCb, @NonNull RecyclerView cards) {
    this.rootView = rootView;
    this.btnAddCb = btnAddCb;
    this.cards = cards;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box;
      // The box must be present and be a LinearLayout for bind to succeed, though no field keeps
      // it.
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box != null) {
        id = R.id.btnAddCb;
        MaterialButton btnAddCb = ViewBindings.findChildViewById(rootView, id);
        if (btnAddCb != null) {
          id = R.id.card;
          // Required to exist as a MaterialCardView but not stored; only the RecyclerView under
          // R.id.cards is kept.
          MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
          if (card != null) {
            id = R.id.cards;
            RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
            if (cards != null) {
              // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
              return new SavedCardsBinding((ConstraintLayout) rootView, btnAddCb, cards);
            }
          }
        }
      }
      break missingId;
    }
    // Converts the first missing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
