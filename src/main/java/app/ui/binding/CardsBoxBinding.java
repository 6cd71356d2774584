/*
 * Binds a layout holding a back image, a FrameLayout container, an icon and a label. bind finds
 * each one by id in order and throws a NullPointerException naming the first id that returns null;
 * otherwise it builds the binding with the root cast to ConstraintLayout. The public fields give
 * callers direct access, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardsBoxBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView backImage;

  public final FrameLayout cardsBox;

  public final ImageView icon;

  public final TextView label;

  public CardsBoxBinding(ConstraintLayout rootView, ImageView backImage,
      FrameLayout cardsBox, ImageView icon, TextView label) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.cardsBox = cardsBox;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CardsBoxBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cardsBox;
      // The lookup is typed as FrameLayout, so a view of another type under cardsBox fails the
      // assignment with ClassCastException.
      FrameLayout cardsBox = ViewBindings.findChildViewById(rootView, id);
      if (cardsBox == null) {
        break missingId;
      }

      // The icon id comes from the Batch SDK resources.
      id = com.batch.android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CardsBoxBinding((ConstraintLayout) rootView, backImage, cardsBox, icon, label);
    }
    // For the icon lookup the id belongs to another resource package, so getResourceName reports a
    // missing icon under that package's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
