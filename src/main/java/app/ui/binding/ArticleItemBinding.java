/*
 * Gives typed access to a row whose root is a ConstraintLayout: a checkbox, an image with an
 * overlay view, and two text views. bind checks each required id in turn and throws a
 * NullPointerException naming the first one with no matching view. Otherwise it builds the
 * instance straight from the found views, with no nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ArticleItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox checkboxArticle;

  public final ImageView image;

  public final View imageMask;

  public final TextView txtDiscount;

  public final MaterialTextView txtTitle;

  public ArticleItemBinding(ConstraintLayout rootView,
      CheckBox checkboxArticle, ImageView image, View imageMask,
      TextView txtDiscount, MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.checkboxArticle = checkboxArticle;
    this.image = image;
    this.imageMask = imageMask;
    this.txtDiscount = txtDiscount;
    this.txtTitle = txtTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ArticleItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The barrier is required to be present but is not kept.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkbox_article;
      CheckBox checkboxArticle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxArticle == null) {
        break missingId;
      }

      // This id is read from the imported library's R class. Lookup matches by integer value, so
      // the image must carry the id that this field holds.
      id = com.batch.android.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageMask;
      View imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ArticleItemBinding((ConstraintLayout) rootView, checkboxArticle, image, imageMask,
          txtDiscount, txtTitle);
    }
    // Example: with txtDiscount missing, the four earlier lookups succeed, id is left at
    // R.id.txtDiscount, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
