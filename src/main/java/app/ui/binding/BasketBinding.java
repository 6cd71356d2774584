package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

/**
 * Binding for the basket layout. Some fields are declared after getRoot, but declaration order has
 * no effect; only the constructor's parameter order matters.
 */
public final class BasketBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A view binding for a ImageButton.
   * <p>
   * Binds {@code View} with ID {@code btnCheckout}.
   */
  @NonNull
  public final ImageButton btnCheckout;

  /**
   * A view binding for a RecyclerView.
   * <p>
   * Binds {@code RecyclerView} with ID {@code products}.
   */
  @NonNull
  public final RecyclerView products;

  /**
   * A view binding for a Recap inside Basket.
   * <p>
   * Binds {@code View} with ID {@code recapPanier}.
   */
  @NonNull
  public final CartSummaryBinding recapPanier;

  /**
   * A view binding for a Loader inside Basket.
   * <p>
   * Binds {@code View} with ID {@code basketLoader}.
   */
  @NonNull
  public final ProgressBinding basketLoader;

  /**
   * A view binding for a SwipeRefreshLayout.
   * <p>
   * Binds {@code View} with ID {@code swipeToRefresh}.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * basketLoader comes second, ahead of the views, unlike the field order. tvClearBasket and view
   * are adjacent, and a TextView also fits the View slot, so swapping them can still compile.
   */
  public BasketBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBinding basketLoader,
                        @NonNull ImageButton btnCheckout, @NonNull ImageView ivScanButton,
                        @NonNull RecyclerView products, @NonNull CartSummaryBinding recapPanier,
                        @NonNull SwipeRefreshLayout swipeToRefresh,
                        @NonNull TextView tvClearBasket, @NonNull View view) {
    this.root = rootView;
    this.btnCheckout = btnCheckout;
    this.ivScanButton = ivScanButton;
    this.products = products;
    this.recapPanier = recapPanier;
    this.basketLoader = basketLoader;
    this.swipeToRefresh = swipeToRefresh;
    this.tvClearBasket = tvClearBasket;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * A view binding for a ImageView.
   * <p>
   * Binds {@code ImageView} with ID {@code ivScanButton}.
   */
  @NonNull
  public final ImageView ivScanButton;

  /**
   * A view binding for a TextView.
   * <p>
   * Binds {@code TextView} with ID {@code tvClearBasket}.
   */
  @NonNull
  public final TextView tvClearBasket;

  /**
   * A view binding for a View.
   * <p>
   * Binds {@code View} with ID {@code view}.
   */
  @NonNull
  public final View view;

  @NonNull
  public static BasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketLoader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding basketLoader = ProgressBinding.bind(loader);

      id = R.id.btnCheckout;
      ImageButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.ivScanButton;
      ImageView ivScanButton = ViewBindings.findChildViewById(rootView, id);
      if (ivScanButton == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      // The assignment inside the call runs before the lookup, so id already names recapPanier if
      // the break is taken.
      View recapPanierV = ViewBindings.findChildViewById(rootView, id = R.id.recapPanier);
      if (recapPanierV == null) {
        break missingId;
      }
      // The recap is an included layout; its view is wrapped in its own binding only after the
      // null check.
      CartSummaryBinding recapPanier = CartSummaryBinding.bind(recapPanierV);

      id = R.id.calbeRixConstraintLayout;
      ConstraintLayout calbeRixConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (calbeRixConstraintLayout == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvCheckout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tvClearBasket;
      TextView tvClearBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvClearBasket == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BasketBinding((ConstraintLayout) rootView, basketLoader, btnCheckout, ivScanButton,
          products, recapPanier, swipeToRefresh, tvClearBasket, view);
    }
    // Only reached by a break. The message names the first missing id, for example one ending in
    // ":id/tvScan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
