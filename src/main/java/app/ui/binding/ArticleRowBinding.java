/*
 * Holds typed references to one article row whose ConstraintLayout root contains a checkbox, an
 * arrow image, an article image and title and quantity text views. The static bind method looks up
 * each required child by ID in a fixed order and either builds the holder or throws on the first
 * ID it cannot find. getRoot hands the root back to callers that use the ViewBinding interface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ArticleRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxArticle;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final TextView txtArticleTitle;

  @NonNull
  public final TextView txtQuantity;

  public ArticleRowBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkboxArticle,
      @NonNull ImageView imgArrow, @NonNull ImageView imgArticle,
      @NonNull TextView txtArticleTitle, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.checkboxArticle = checkboxArticle;
    this.imgArrow = imgArrow;
    this.imgArticle = imgArticle;
    this.txtArticleTitle = txtArticleTitle;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRowBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup returns null and the block is left, it still
    // holds that ID and the error message names exactly the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.checkbox_article;
      CheckBox checkboxArticle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxArticle == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_article;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      // linear_quantity must exist for bind to succeed, but the holder has no field for it, so
      // callers cannot reach it through this binding.
      id = R.id.linear_quantity;
      LinearLayout linearQuantity = ViewBindings.findChildViewById(rootView, id);
      if (linearQuantity == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      return new ArticleRowBinding(rootView_, checkboxArticle, imgArrow, imgArticle, txtArticleTitle,
          txtQuantity);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
