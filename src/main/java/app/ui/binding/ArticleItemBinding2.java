/*
 * Wraps an inflated article row, exposing its check box, image and two text views as final fields
 * so callers reach them without repeated lookups. bind looks up the four children in a fixed order
 * and builds the holder only when all of them exist; otherwise it throws, naming the first absent
 * id. getRoot returns the ConstraintLayout the row was inflated as.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ArticleItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxArticle;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final TextView txtArticleAdded;

  @NonNull
  public final TextView articleTitle;

  public ArticleItemBinding2(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkboxArticle,
      @NonNull ImageView imgArticle, @NonNull TextView txtArticleAdded,
      @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.checkboxArticle = checkboxArticle;
    this.imgArticle = imgArticle;
    this.txtArticleAdded = txtArticleAdded;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemBinding2 bind(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its resource name.
    int id;
    // A break leaves this labeled block with id still set to the lookup that failed. The code
    // after the block relies on that value to report the missing view.
    missingId: {
      id = R.id.checkbox_article;
      CheckBox checkboxArticle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxArticle == null) {
        break missingId;
      }

      id = R.id.img_article;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.txt_article_added;
      TextView txtArticleAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleAdded == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // Every child lookup has already passed by this point. The root is then cast, so a row whose
      // top view is not a ConstraintLayout fails here with ClassCastException.
      return new ArticleItemBinding2((ConstraintLayout) rootView, checkboxArticle, imgArticle, txtArticleAdded,
          articleTitle);
    }
    // Example: a row lacking img_article stops at the second check, and the message ends with
    // ":id/img_article" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
