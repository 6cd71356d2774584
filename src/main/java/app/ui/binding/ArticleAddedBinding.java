/*
 * Holds direct references to the widgets of a layout whose root is a ConstraintLayout, so callers
 * can reach its checkbox, content frame and text without their own lookups. The static bind method
 * is the entry point: it looks up each required child beneath the given view in a fixed order,
 * casts it to its expected widget type, and hands the results to the constructor, which only
 * stores them. Every field is final and set once, and getRoot returns the same root object the
 * constructor received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.valtavik.fidelite.R;

public final class ArticleAddedBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CheckBox checkbox;

  public final FrameLayout content;

  public final TextView articleAddedText;

  public ArticleAddedBinding(final ConstraintLayout root, final CheckBox checkbox,
      final FrameLayout content, final TextView articleAddedText) {
    this.root = root;
    this.checkbox = checkbox;
    this.content = content;
    this.articleAddedText = articleAddedText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Four ids are looked up in sequence: cardView, checkbox_article, content, txt_article_added.
   * The first one that cannot be found stops the method, so the error names only that id even if
   * later ones are also absent. cardView must be present as a CardView for bind to succeed,
   * although only the other three children reach the constructor.
   */
  public static ArticleAddedBinding bind(View view) {
    // A missing child view fails with its resource name.
    int cardView = R.id.cardView;
    var cardViewChild = androidx.viewbinding.ViewBindings.findChildViewById(view, cardView);
    if (cardViewChild == null) {
      var missingId = view.getResources().getResourceName(cardView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CardView card = (CardView) cardViewChild;
    int checkbox_article = R.id.checkbox_article;
    var checkboxChild = androidx.viewbinding.ViewBindings.findChildViewById(view, checkbox_article);
    if (checkboxChild == null) {
      var missingId = view.getResources().getResourceName(checkbox_article);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    CheckBox checkBox = (CheckBox) checkboxChild;
    // This id comes from the com.batch.android R class rather than the app's own R, so the layout
    // must use that exact id for its content frame.
    int content = com.batch.android.R.id.content;
    var contentChild = androidx.viewbinding.ViewBindings.findChildViewById(view, content);
    if (contentChild == null) {
      var missingId = view.getResources().getResourceName(content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout contentLayout = (FrameLayout) contentChild;
    int txt_article_added = R.id.txt_article_added;
    var articleAddedChild = androidx.viewbinding.ViewBindings.findChildViewById(view, txt_article_added);
    if (articleAddedChild == null) {
      var missingId = view.getResources().getResourceName(txt_article_added);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView articleAddedText = (TextView) articleAddedChild;
    // The root cast runs only after all four children are found, so a layout whose root is not a
    // ConstraintLayout fails with a ClassCastException at this point rather than with a
    // missing-view error.
    return new ArticleAddedBinding((ConstraintLayout) view, checkBox, contentLayout,
        articleAddedText);
  }
}
