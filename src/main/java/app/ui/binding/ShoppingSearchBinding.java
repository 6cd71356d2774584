/*
 * Binds a ConstraintLayout root to the nested row found under the shoppingSearch id and wraps that
 * row in its own LabeledIconRowBinding. bind throws a NullPointerException naming the id when the
 * row is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ShoppingSearchBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A view binding for the search field's row, which its view (CasinoFieldVC) binds.
   * <p>
   * Binds {@code View} with ID {@code shoppingSearch}.
   */
  @NonNull
  public final LabeledIconRowBinding shoppingSearch;

  public ShoppingSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabeledIconRowBinding shoppingSearch) {
    this.root = rootView;
    this.shoppingSearch = shoppingSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ShoppingSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View shoppingSearch = ViewBindings.findChildViewById(rootView, id = R.id.shoppingSearch);
      if (shoppingSearch == null) {
        break missingId;
      }
      // The found child view, not rootView, is handed to LabeledIconRowBinding.bind, so the nested
      // binding reads its views from that row.
      LabeledIconRowBinding shoppingSearch_ = LabeledIconRowBinding.bind(shoppingSearch);

      return new ShoppingSearchBinding((ConstraintLayout) rootView, shoppingSearch_);
    }
    // Reached only through the break, when the lookup returned null; id still holds
    // R.id.shoppingSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
