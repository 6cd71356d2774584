/*
 * Gives typed access to a search layout with a ConstraintLayout root, an included action bar, an
 * included loader, a TextInputLayout and a RecyclerView of suggestions. The static bind method
 * looks up four ids beneath the given view in a fixed order; the two included views are handed to
 * their own binding classes' bind methods, and the other two are cast directly. The constructor
 * just stores the five references, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.valtavik.fidelite.R;

public final class SearchBinding2 implements ViewBinding {
  public final ConstraintLayout root;

  public final ActionBarBinding actionBar;

  public final ProgressBinding loader;

  public final TextInputLayout searchInput;

  public final RecyclerView suggestions;

  public SearchBinding2(final ConstraintLayout root, final ActionBarBinding actionBar,
      final ProgressBinding loader, final TextInputLayout searchInput,
      final RecyclerView suggestions) {
    this.root = root;
    this.actionBar = actionBar;
    this.loader = loader;
    this.searchInput = searchInput;
    this.suggestions = suggestions;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Lookups run in the order actionBar, loader, searchInput, suggestions, and the first absent id
   * ends the method. Because ActionBarBinding.bind runs before the loader is even looked up, a
   * fault inside the action bar is reported first.
   */
  public static SearchBinding2 bind(View view) {
    // A missing child view fails with its resource name.
    int actionBar = R.id.actionBar;
    var actionBarChild = androidx.viewbinding.ViewBindings.findChildViewById(view, actionBar);
    if (actionBarChild == null) {
      var missingId = view.getResources().getResourceName(actionBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any exception from ActionBarBinding.bind propagates unchanged, so the error may name an id
    // inside the included action bar layout.
    ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBarChild);
    int loader = R.id.loader;
    var loaderChild = androidx.viewbinding.ViewBindings.findChildViewById(view, loader);
    if (loaderChild == null) {
      var missingId = view.getResources().getResourceName(loader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ProgressBinding loaderBinding = ProgressBinding.bind(loaderChild);
    int searchInput = R.id.searchInput;
    var searchInputChild = androidx.viewbinding.ViewBindings.findChildViewById(view, searchInput);
    if (searchInputChild == null) {
      var missingId = view.getResources().getResourceName(searchInput);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // searchInput must be a TextInputLayout; the field holds that layout itself, not its inner
    // edit field.
    TextInputLayout searchInputLayout = (TextInputLayout) searchInputChild;
    int suggestions = R.id.suggestions;
    var suggestionsChild = androidx.viewbinding.ViewBindings.findChildViewById(view, suggestions);
    if (suggestionsChild == null) {
      var missingId = view.getResources().getResourceName(suggestions);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RecyclerView suggestionsList = (RecyclerView) suggestionsChild;
    // The root cast runs last, once all four children are found.
    return new SearchBinding2((ConstraintLayout) view, actionBarBinding, loaderBinding,
        searchInputLayout, suggestionsList);
  }
}
