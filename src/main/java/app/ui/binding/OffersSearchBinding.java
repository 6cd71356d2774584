/*
 * Binds the offer search screen: a card header, a back button, a result RecyclerView, a loader, a
 * search input and a category text view on a ConstraintLayout root. bind walks nine ids in order
 * and builds nested bindings for cardHeader, loader and search as it goes. Along the way it checks
 * linear_search and separator as required LinearLayouts. It stops at the first missing id with an
 * exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class OffersSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardHeaderBinding cardHeader;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final SearchInputBinding search;

  @NonNull
  public final TextView txtOffersCategory;

  public OffersSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardHeaderBinding cardHeader, @NonNull ImageButton imgBack,
      @NonNull RecyclerView list, @NonNull ProgressBinding loader,
      @NonNull SearchInputBinding search, @NonNull TextView txtOffersCategory) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.imgBack = imgBack;
    this.list = list;
    this.loader = loader;
    this.search = search;
    this.txtOffersCategory = txtOffersCategory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardHeader;
      View cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }
      CardHeaderBinding binding_cardHeader = CardHeaderBinding.bind(cardHeader);

      id = R.id.img_back;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // This view is required: a missing linear_search aborts bind before list, loader or search
      // are looked up.
      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The search include is bound through SearchInputBinding, so its input views are reached
      // through that nested object.
      SearchInputBinding binding_search = SearchInputBinding.bind(search);

      // The lookup result is assigned to LinearLayout, so a view with this id of another type
      // fails at this assignment with ClassCastException.
      id = R.id.separator;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_offers_category;
      TextView txtOffersCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtOffersCategory == null) {
        break missingId;
      }

      // Reached only when all nine lookups pass.
      return new OffersSearchBinding((ConstraintLayout) rootView, binding_cardHeader, imgBack, list,
          binding_loader, binding_search, txtOffersCategory);
    }
    // id holds the failing lookup, for example R.id.separator if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
