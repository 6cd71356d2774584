/*
 * Binds a store map screen rooted in a ConstraintLayout: an included action bar, a map view,
 * location and clear buttons, a search field, an onboarding header with a later button, an image,
 * an included loader and an included store card. bind checks thirteen ids in alphabetical order of
 * their names, and the first one absent ends binding with a NullPointerException that names it.
 * The three includes are each bound to their own binding object as soon as their view is found, so
 * errors inside them surface before any later lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import fr.valtavik.fidelite.R;

public final class StoreMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView laterButton;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageButton myLocationButton;

  @NonNull
  public final TextView onBoardingHeader;

  /**
   * searchField is typed as a plain View, so callers must cast it to reach anything specific to
   * its actual class.
   */
  @NonNull
  public final View searchField;

  @NonNull
  public final StoreCardBinding storeMapCard;

  /**
   * The eleven arguments follow field order. They include two ImageButtons and two TextViews, so
   * swapping either pair compiles but binds the wrong view to each field.
   */
  public StoreMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ImageButton clearButton,
      @NonNull ImageView imageView, @NonNull TextView laterButton, @NonNull ProgressBinding loader,
      @NonNull MapView mapView, @NonNull ImageButton myLocationButton,
      @NonNull TextView onBoardingHeader, @NonNull View searchField,
      @NonNull StoreCardBinding storeMapCard) {
    this.rootLayout = rootView;
    this.actionBar = actionBar;
    this.clearButton = clearButton;
    this.imageView = imageView;
    this.laterButton = laterButton;
    this.loader = loader;
    this.mapView = mapView;
    this.myLocationButton = myLocationButton;
    this.onBoardingHeader = onBoardingHeader;
    this.searchField = searchField;
    this.storeMapCard = storeMapCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Expects the inflated root of this layout, since lookups search that view's descendants.
   * Passing some other view may produce a missing-id error or a failed cast.
   */
  @NonNull
  public static StoreMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      // Barriers are looked up like any other view and must be present; bind fails here if the
      // layout lacks one.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.laterButton;
      TextView laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      ImageButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.onBoardingHeader;
      TextView onBoardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingHeader == null) {
        break missingId;
      }

      id = R.id.rightButtonsBarrier;
      Barrier rightButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchField;
      View searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.storeMapCard;
      View storeMapCard = ViewBindings.findChildViewById(rootView, id);
      if (storeMapCard == null) {
        break missingId;
      }
      // The store card is bound last, so an exception from StoreCardBinding.bind appears only once
      // all twelve earlier ids have been found.
      StoreCardBinding binding_storeMapCard = StoreCardBinding.bind(storeMapCard);

      return new StoreMapBinding((ConstraintLayout) rootView, binding_actionBar, clearButton,
          imageView, laterButton, binding_loader, mapView, myLocationButton, onBoardingHeader,
          searchField, binding_storeMapCard);
    }
    // For example, with actionBar present and clearButton missing, id was last set to clearButton,
    // so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
