/*
 * Binds an offers list screen: a header from an included layout, a loader and the RecyclerView of
 * offers. bind binds the two included views as soon as each is found and requires the
 * RecyclerView. Only then does it cast the root to ConstraintLayout and construct the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class OffersListBinding implements ViewBinding {
  /**
   * The root view
   */
  public final ConstraintLayout root;

  public final CategoryListBinding allOffersHeader;

  public final ProgressBinding loader;

  public final RecyclerView offersList;

  public OffersListBinding(ConstraintLayout root, CategoryListBinding allOffersHeader,
      ProgressBinding loader, RecyclerView offersList) {
    this.root = root;
    this.allOffersHeader = allOffersHeader;
    this.loader = loader;
    this.offersList = offersList;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static OffersListBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.allOffersHeader;
      View allOffersHeader = ViewBindings.findChildViewById(view, id);
      if (allOffersHeader == null) {
        break missingId;
      }
      // The nested binding runs before loader and offersList are checked, so anything thrown by
      // CategoryListBinding.bind leaves this method before those lookups.
      CategoryListBinding viewAllOffersHeader = CategoryListBinding.bind(allOffersHeader);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(view, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding viewLoader = ProgressBinding.bind(loader);

      id = R.id.offersList;
      RecyclerView offersList = ViewBindings.findChildViewById(view, id);
      if (offersList == null) {
        break missingId;
      }

      return new OffersListBinding((ConstraintLayout) view, viewAllOffersHeader, viewLoader,
          offersList);
    }
    // For example, if offersList is absent, the message ends with the resource name of
    // R.id.offersList.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
