/*
 * Binds a badge row layout whose root is a FrameLayout, keeping the nested loader binding and the
 * badge-number text. bind checks five ids in sequence and stops at the first null, reporting its
 * resource name in a NullPointerException. icon, label and rightArrow must exist but are not kept
 * in any field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.batch.android.R;

public final class BadgeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the binding of the included progress layout, wrapped from the view under the app's
   * loader id.
   */
  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final TextView tvBadgeNumber;

  public BadgeItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressBinding loader,
      @NonNull TextView tvBadgeNumber) {
    this.rootView = rootView;
    this.loader = loader;
    this.tvBadgeNumber = tvBadgeNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because of the import, R here is com.batch.android.R. The app ids below need the full
      // fr.valtavik.fidelite.R name.
      id = R.id.icon;
      // icon is the only lookup here that uses the imported library R; it is checked but not
      // stored.
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.label;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.loader;
      View loader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is wrapped before rightArrow and tvBadgeNumber are checked, so the nested
      // binding exists even on a path that later throws, and it is then discarded.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = fr.valtavik.fidelite.R.id.rightArrow;
      ImageView rightArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.tvBadgeNumber;
      TextView tvBadgeNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNumber == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every required child has been found; a root of
      // another type throws a ClassCastException at this point.
      return new BadgeItemBinding((FrameLayout) rootView, binding_loader, tvBadgeNumber);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
