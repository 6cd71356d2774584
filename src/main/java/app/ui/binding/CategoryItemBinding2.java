/*
 * Binds a category tile whose root is a card holding an image and a title text. bind checks both
 * children and builds the instance, throwing with the missing id's name if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and categoryCard are the same object, because bind passes the root for both.
 */
public final class CategoryItemBinding2 implements ViewBinding {
  public final CardView rootView;

  public final CardView categoryCard;

  public final ImageView imgCategory;

  public final TextView title;

  public CategoryItemBinding2(CardView rootView, CardView cardView, ImageView imgCategory,
      TextView txtCategoryTitle) {
    this.rootView = rootView;
    this.categoryCard = cardView;
    this.imgCategory = imgCategory;
    this.title = txtCategoryTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CategoryItemBinding2 bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a CardView throws
      // ClassCastException and never reaches the missing-id message.
      CardView cardView = (CardView) rootView;

      id = R.id.imgCategory;
      ImageView imgCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCategory != null) {
        // The layout id is txt_category_title, but the view is stored in the field title.
        id = R.id.txt_category_title;
        TextView txtCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtCategoryTitle != null) {
          return new CategoryItemBinding2((CardView) rootView, cardView, imgCategory, txtCategoryTitle);
        }
      }
      break missingId;
    }
    // This point is reached only from the break, with id set to whichever of the two lookups
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
