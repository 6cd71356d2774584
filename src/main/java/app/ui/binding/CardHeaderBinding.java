/*
 * Binds a card header by finding four required children of a ConstraintLayout root, in the order
 * counter, counterBackground, imageCard, topCardGroup. The first one absent makes bind throw a
 * NullPointerException naming its id; otherwise a holder with those views is returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class CardHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final TextView counter;
  public final View counterBackground;
  public final ImageView imageCard;
  /**
   * A ConstraintLayout Group, a helper that sets the visibility of the views it references, found
   * by id like any child.
   */
  public final Group topCardGroup;

  public CardHeaderBinding(ConstraintLayout rootView, TextView counter, View counterBackground, ImageView imageCard,
      Group topCardGroup) {
    this.rootView = rootView;
    this.counter = counter;
    this.counterBackground = counterBackground;
    this.imageCard = imageCard;
    this.topCardGroup = topCardGroup;
  }

  @NonNull
  @Override public View getRoot() { return rootView; }

  public static CardHeaderBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(view, R.id.counter);
      if (counter != null) {
        id = R.id.counterBackground;
        View counterBackground = ViewBindings.findChildViewById(view, R.id.counterBackground);
        if (counterBackground != null) {
          id = R.id.imageCard;
          // findChildViewById is generic, so a view with this id but another class fails with
          // ClassCastException at this assignment instead of returning null.
          ImageView imageCard = ViewBindings.findChildViewById(view, R.id.imageCard);
          if (imageCard != null) {
            id = R.id.topCardGroup;
            Group topCardGroup = ViewBindings.findChildViewById(view, R.id.topCardGroup);
            if (topCardGroup != null) {
              // The root is cast last, so a root of the wrong type is only detected once all four
              // children were found.
              return new CardHeaderBinding((ConstraintLayout) view, counter, counterBackground, imageCard, topCardGroup);
            }
          }
        }
      }
      break missingId;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
