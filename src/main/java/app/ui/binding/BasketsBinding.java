/*
 * Binds the baskets screen, rooted at a ConstraintLayout, to typed references for its action bar,
 * basket list, header and intro texts, order block and buttons, loader and preferred-store card.
 * bind looks up fifteen child ids one after another inside a labelled block. It writes each id to
 * the shared local before its null test, so the first absent view breaks out and is named in the
 * thrown NullPointerException. Three children are included layouts and are wrapped in their own
 * bindings as soon as they are found. The barrier and the scroll view must be present but are not
 * kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class BasketsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the binding of the included action bar, built from the view found under
   * R.id.actionBar.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * bind only confirms that this view exists and casts it to RecyclerView; nothing here sets it
   * up.
   */
  @NonNull
  public final RecyclerView availableBaskets;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView basketHeaderTxt;

  @NonNull
  public final TextView emptyBasketsTxt;

  @NonNull
  public final Button howItWorksBtn;

  /**
   * This is the binding of the included progress layout, wrapped from the view under R.id.loader.
   */
  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final MaterialButton offerConditionsBtn;

  @NonNull
  public final LinearLayout orderBlock;

  @NonNull
  public final MaterialButton orderBtn;

  @NonNull
  public final TextView orderClosingHoursTxt;

  @NonNull
  public final TextView pageIntroTxt;

  /**
   * This is the binding of the included preferred-store layout, wrapped from the view under
   * R.id.preferredStoreItem.
   */
  @NonNull
  public final PreferredStoreItemBinding preferredStoreItem;

  /**
   * The parameters follow the field order and bind passes them in that order, so adding a view
   * means changing the field, this signature and the call at the end of bind together.
   */
  public BasketsBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull RecyclerView availableBaskets, @NonNull ImageView bannerImg,
      @NonNull TextView basketHeaderTxt, @NonNull TextView emptyBasketsTxt,
      @NonNull Button howItWorksBtn, @NonNull ProgressBinding loader,
      @NonNull MaterialButton offerConditionsBtn, @NonNull LinearLayout orderBlock,
      @NonNull MaterialButton orderBtn, @NonNull TextView orderClosingHoursTxt,
      @NonNull TextView pageIntroTxt, @NonNull PreferredStoreItemBinding preferredStoreItem) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.availableBaskets = availableBaskets;
    this.bannerImg = bannerImg;
    this.basketHeaderTxt = basketHeaderTxt;
    this.emptyBasketsTxt = emptyBasketsTxt;
    this.howItWorksBtn = howItWorksBtn;
    this.loader = loader;
    this.offerConditionsBtn = offerConditionsBtn;
    this.orderBlock = orderBlock;
    this.orderBtn = orderBtn;
    this.orderClosingHoursTxt = orderClosingHoursTxt;
    this.pageIntroTxt = pageIntroTxt;
    this.preferredStoreItem = preferredStoreItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is wrapped right after its null check; if a later lookup fails, this nested
      // binding is discarded and the exception names the later id.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.availableBaskets;
      RecyclerView availableBaskets = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (availableBaskets == null) {
        break missingId;
      }

      id = R.id.bannerImg;
      ImageView bannerImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.basketHeaderTxt;
      TextView basketHeaderTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (basketHeaderTxt == null) {
        break missingId;
      }

      // The barrier is required by bind but never stored, so a layout used with this class must
      // keep it even though no field exposes it.
      id = R.id.basketsBarrier;
      Barrier basketsBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (basketsBarrier == null) {
        break missingId;
      }

      id = R.id.emptyBasketsTxt;
      TextView emptyBasketsTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketsTxt == null) {
        break missingId;
      }

      id = R.id.howItWorksBtn;
      Button howItWorksBtn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (howItWorksBtn == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is wrapped here, between howItWorksBtn and offerConditionsBtn, following the
      // alphabetical order of the checks.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.offerConditionsBtn;
      MaterialButton offerConditionsBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (offerConditionsBtn == null) {
        break missingId;
      }

      id = R.id.orderBlock;
      LinearLayout orderBlock = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderBlock == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      MaterialButton orderBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.orderClosingHoursTxt;
      TextView orderClosingHoursTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderClosingHoursTxt == null) {
        break missingId;
      }

      id = R.id.pageIntroTxt;
      TextView pageIntroTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageIntroTxt == null) {
        break missingId;
      }

      id = R.id.preferredStoreItem;
      View preferredStoreItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (preferredStoreItem == null) {
        break missingId;
      }
      // The third nested binding; like the other two, it is passed to the constructor in place of
      // the raw view.
      PreferredStoreItemBinding binding_preferredStoreItem = PreferredStoreItemBinding.bind(preferredStoreItem);

      // scroll is the last check and, like the barrier, is not passed on; a layout without it
      // still fails here.
      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; it runs only after all fifteen lookups have
      // succeeded.
      return new BasketsBinding((ConstraintLayout) rootView, binding_actionBar, availableBaskets,
          bannerImg, basketHeaderTxt, emptyBasketsTxt, howItWorksBtn, binding_loader,
          offerConditionsBtn, orderBlock, orderBtn, orderClosingHoursTxt, pageIntroTxt,
          binding_preferredStoreItem);
    }
    // id is the first lookup that came back null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
