/*
 * Wraps an inflated address layout whose root is a ConstraintLayout, exposing its point icon and
 * three text views so callers need no lookups of their own. bind searches beneath the given root
 * for each required id in a fixed order and builds the instance from what it finds. If any id is
 * absent it stops at that id and throws a NullPointerException naming that id's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class AddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView addressPoint;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView zipCode;

  /**
   * The root comes last here, unlike the field order, so a caller of this constructor must pass
   * the ConstraintLayout as the fifth argument.
   */
  public AddressBinding(@NonNull ImageView addressPoint, @NonNull TextView address,
      @NonNull TextView city, @NonNull TextView zipCode, @NonNull ConstraintLayout root) {
    this.root = root;
    this.addressPoint = addressPoint;
    this.address = address;
    this.city = city;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path. id always
    // holds the id tried last, so if both tvAddress and tvCity are missing, the message names
    // tvAddress only.
    missingId: {
      id = R.id.ivAddressPoint;
      ImageView addressPoint = ViewBindings.findChildViewById(rootView, id);
      if (addressPoint == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.tvZipCode;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after
      // every child was found.
      return new AddressBinding(addressPoint, address, city, zipCode, (ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    }
