/*
 * Binds a search list screen: a close MaterialButton, a RecyclerView list, an included loader and
 * an included search bar, under a ConstraintLayout root. bind checks a fixed sequence of ids and
 * wraps the two includes with ProgressBinding and ShoppingSearchBinding. It returns a binding only
 * when none of the lookups returns null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class SearchListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton closeButton;

  /**
   * The field name list matches the resource id list, which the question screen binding also uses
   * for its RecyclerView.
   */
  public final RecyclerView list;

  public final ProgressBinding loader;

  public final ShoppingSearchBinding search;

  public SearchListBinding(ConstraintLayout rootView,
      MaterialButton closeButton, RecyclerView list,
      ProgressBinding loader, ShoppingSearchBinding search) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
    this.loader = loader;
    this.search = search;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, R.id.linear_search);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }
      // ProgressBinding.bind gets the loader's own root view, so any lookups it makes start from
      // that include, not from this screen's root.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }
      // The search include is wrapped the same way, and the binding keeps the
      // ShoppingSearchBinding rather than the raw view.
      ShoppingSearchBinding binding_search = ShoppingSearchBinding.bind(search);

      id = R.id.separator;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after the final lookup, so a root of the wrong class is
      // reported only when every id was found.
      return new SearchListBinding((ConstraintLayout) rootView, closeButton, list, binding_loader,
          binding_search);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
