/*
 * Gives typed access to a store detail screen: header, favourite buttons, catalog block, store
 * picture, address, distance, opening wording, hours list, services grid, and phone and navigation
 * buttons. bind checks twenty-two children in a fixed order. Six of them, including a barrier and
 * a guideline, are kept in no field, yet all twenty-two must exist for the screen to bind. The
 * header and loader are includes, each bound through its own binding class. Any missing child
 * aborts bind with an exception naming its id, and the root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class StoreDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * This field is filled from R.id.btnIsFavorite, so the name differs from the id. Search the
   * layout by the id, not by this field name.
   */
  @NonNull
  public final MaterialButton isFavoriteButton;

  /**
   * A nested ConstraintLayout child, distinct from rootView. Both are ConstraintLayouts, but only
   * rootView is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout catalogContainer;

  @NonNull
  public final ImageView catalogImage;

  @NonNull
  public final TextView catalogStoreTitle;

  /**
   * Typed as plain View, so any view class with that id passes the lookup.
   */
  @NonNull
  public final View colorBackground;

  @NonNull
  public final LinearLayout hours;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final MaterialButton makeFavoriteButton;

  @NonNull
  public final ImageButton navigateToButton;

  @NonNull
  public final ImageButton phoneButton;

  /**
   * If the layout uses another view class under this id, the lookup below fails with
   * ClassCastException when the result is assigned, not with the missing-view error.
   */
  @NonNull
  public final GridLayout services;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeIsOpenWording;

  @NonNull
  public final ImageView storePicture;

  /**
   * The root and sixteen children are passed by position. Several parameters share a type, such as
   * four TextViews and two ImageButtons, so a call with swapped arguments still compiles.
   */
  public StoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull MaterialButton isFavoriteButton, @NonNull ConstraintLayout catalogContainer,
      @NonNull ImageView catalogImage, @NonNull TextView catalogStoreTitle,
      @NonNull View colorBackground, @NonNull LinearLayout hours, @NonNull ProgressBinding loader,
      @NonNull MaterialButton makeFavoriteButton, @NonNull ImageButton navigateToButton,
      @NonNull ImageButton phoneButton, @NonNull GridLayout services,
      @NonNull TextView storeAddress, @NonNull TextView storeDistance,
      @NonNull TextView storeIsOpenWording, @NonNull ImageView storePicture) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.isFavoriteButton = isFavoriteButton;
    this.catalogContainer = catalogContainer;
    this.catalogImage = catalogImage;
    this.catalogStoreTitle = catalogStoreTitle;
    this.colorBackground = colorBackground;
    this.hours = hours;
    this.loader = loader;
    this.makeFavoriteButton = makeFavoriteButton;
    this.navigateToButton = navigateToButton;
    this.phoneButton = phoneButton;
    this.services = services;
    this.storeAddress = storeAddress;
    this.storeDistance = storeDistance;
    this.storeIsOpenWording = storeIsOpenWording;
    this.storePicture = storePicture;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its resource name.
    int id;
    // Twenty-two lookups share this block. The first null breaks out with id naming that child,
    // and the later lookups are never attempted.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      // The barrier is required here but is not passed to the constructor. The same holds for the
      // guideline, catalogLabel, distanceAddressContainer, servicesTv and storeHoursTv.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnIsFavorite;
      MaterialButton isFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (isFavoriteButton == null) {
        break missingId;
      }

      id = R.id.catalogContainer;
      ConstraintLayout catalogContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogContainer == null) {
        break missingId;
      }

      id = R.id.catalogImage;
      ImageView catalogImage = ViewBindings.findChildViewById(rootView, id);
      if (catalogImage == null) {
        break missingId;
      }

      id = R.id.catalogLabel;
      TextView catalogLabel = ViewBindings.findChildViewById(rootView, id);
      if (catalogLabel == null) {
        break missingId;
      }

      id = R.id.catalogStoreTitle;
      TextView catalogStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (catalogStoreTitle == null) {
        break missingId;
      }

      id = R.id.colorBackground;
      View colorBackground = ViewBindings.findChildViewById(rootView, id);
      if (colorBackground == null) {
        break missingId;
      }

      id = R.id.distanceAddressContainer;
      LinearLayout distanceAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceAddressContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hours;
      LinearLayout hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // ActionBarBinding.bind has already run by this point. A missing loader still aborts the
      // bind and discards that nested binding.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.makeFavoriteButton;
      MaterialButton makeFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (makeFavoriteButton == null) {
        break missingId;
      }

      id = R.id.navigateToButton;
      ImageButton navigateToButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToButton == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      ImageButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.services;
      GridLayout services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.servicesTv;
      TextView servicesTv = ViewBindings.findChildViewById(rootView, id);
      if (servicesTv == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeDistance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.storeHoursTv;
      TextView storeHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (storeHoursTv == null) {
        break missingId;
      }

      id = R.id.storeIsOpenWording;
      TextView storeIsOpenWording = ViewBindings.findChildViewById(rootView, id);
      if (storeIsOpenWording == null) {
        break missingId;
      }

      id = R.id.storePicture;
      ImageView storePicture = ViewBindings.findChildViewById(rootView, id);
      if (storePicture == null) {
        break missingId;
      }

      // All twenty-two checks have passed here. The cast then requires the root to be a
      // ConstraintLayout, and six of the found views are not passed on.
      return new StoreDetailBinding((ConstraintLayout) rootView, binding_actionBar,
          isFavoriteButton, catalogContainer, catalogImage, catalogStoreTitle, colorBackground,
          hours, binding_loader, makeFavoriteButton, navigateToButton, phoneButton, services,
          storeAddress, storeDistance, storeIsOpenWording, storePicture);
    }
    // Example: a layout without servicesTv passes sixteen checks and fails at the seventeenth. The
    // message names id/servicesTv even though services itself was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
