/*
 * Binds the offers screen: back and back-to-top buttons, a card header and a category header, a
 * toolbar card, a header background view, a loader and the offers RecyclerView. bind looks up the
 * eight children in field order. It turns the three included layouts, cardHeader, loader and
 * offersHeader, into their own bindings as soon as each is found. Any absent id stops the walk and
 * raises a NullPointerException naming it; only a complete set reaches the ConstraintLayout cast
 * and the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class OffersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnBackToTop;

  @NonNull
  public final CardHeaderBinding cardHeader;

  @NonNull
  public final CardView cardToolbar;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ProgressBinding loader;

  /**
   * offersHeader is a CategoryListBinding, not a view, so its children are reached through it. The
   * offers RecyclerView is the separate offersList field.
   */
  @NonNull
  public final CategoryListBinding offersHeader;

  @NonNull
  public final RecyclerView offersList;

  public OffersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnBackToTop, @NonNull CardHeaderBinding cardHeader,
      @NonNull CardView cardToolbar, @NonNull View headerBackground,
      @NonNull ProgressBinding loader, @NonNull CategoryListBinding offersHeader,
      @NonNull RecyclerView offersList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackToTop = btnBackToTop;
    this.cardHeader = cardHeader;
    this.cardToolbar = cardToolbar;
    this.headerBackground = headerBackground;
    this.loader = loader;
    this.offersHeader = offersHeader;
    this.offersList = offersList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout must use these exact spellings: snake_case btn_back, card_toolbar and
      // header_background alongside camelCase btnBackToTop and the rest.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBackToTop;
      MaterialButton btnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToTop == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      View cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }
      // Built right after its view is found and before card_toolbar is sought, so any error from
      // CardHeaderBinding.bind comes first.
      CardHeaderBinding binding_cardHeader = CardHeaderBinding.bind(cardHeader);

      id = R.id.card_toolbar;
      CardView cardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.offersHeader;
      View offersHeader = ViewBindings.findChildViewById(rootView, id);
      if (offersHeader == null) {
        break missingId;
      }
      CategoryListBinding binding_offersHeader = CategoryListBinding.bind(offersHeader);

      id = R.id.offersList;
      RecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, which follows the field order.
      return new OffersBinding((ConstraintLayout) rootView, btnBack, btnBackToTop,
          binding_cardHeader, cardToolbar, headerBackground, binding_loader, binding_offersHeader,
          offersList);
    }
    // Names the first absent view; for example, it gives R.id.offersList when only the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
