/*
 * Binds a layout on a ConstraintLayout root that exposes a single view: an included header wrapped
 * as a CguHeaderBinding. bind() also requires an ImageView and two TextViews, checked before and
 * after the header, but keeps none of them. A missing one still makes bind() throw a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ScanDisabledBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CguHeaderBinding calbeRixActionBar;

  /**
   * The parameter scanActionBar is stored in the calbeRixActionBar field.
   */
  public ScanDisabledBinding(ConstraintLayout rootView, CguHeaderBinding scanActionBar) {
    this.rootView = rootView;
    this.calbeRixActionBar = scanActionBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ScanDisabledBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivScanDisabled;
      ImageView ivScanDisabled = ViewBindings.findChildViewById(rootView, id);
      if (ivScanDisabled == null) {
        break missingId;
      }

      // This id feeds the calbeRixActionBar field, wrapped as a CguHeaderBinding.
      id = R.id.calbeRixActionBar;
      View calbeRixActionBar = ViewBindings.findChildViewById(rootView, id);
      if (calbeRixActionBar == null) {
        break missingId;
      }
      // The header is wrapped before the two text views are checked.
      CguHeaderBinding binding_calbeRixActionBar = CguHeaderBinding.bind(calbeRixActionBar);

      id = R.id.tvScanDisabledDesc;
      TextView tvScanDisabledDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDisabledDesc == null) {
        break missingId;
      }

      id = R.id.tvScanDisabledTitle;
      TextView tvScanDisabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDisabledTitle == null) {
        break missingId;
      }

      return new ScanDisabledBinding((ConstraintLayout) rootView, binding_calbeRixActionBar);
    }
    // The exception text holds the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
