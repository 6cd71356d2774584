/*
 * Binds a vouchers layout with a LinearLayout root. bind finds eight children, wraps the loader in
 * ProgressBinding, and passes the rest straight to the constructor. Lookups run in the order of
 * the fields, and the first missing ID becomes the resource name in a NullPointerException. The
 * view found under R.id.dents is stored in the field headerBackground.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VouchersBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Found by searching below the root, so this is a separate LinearLayout from rootView.
   */
  public final LinearLayout boxHeader;

  public final ImageButton btnRefresh;

  /**
   * Filled from the constructor parameter dents, which bind takes from R.id.dents. It is typed as
   * View, so any widget under that ID fits.
   */
  public final View headerBackground;

  public final ImageView ivArrow;

  public final RecyclerView list;

  public final ProgressBinding loader;

  public final TextView tvIntro;

  public final TextView tvVouchersTotalAmount;

  public VouchersBinding(LinearLayout rootView, LinearLayout boxHeader,
      ImageButton btnRefresh, View dents, ImageView ivArrow,
      RecyclerView list, ProgressBinding loader, TextView tvIntro,
      TextView tvVouchersTotalAmount) {
    this.rootView = rootView;
    this.boxHeader = boxHeader;
    this.btnRefresh = btnRefresh;
    this.headerBackground = dents;
    this.ivArrow = ivArrow;
    this.list = list;
    this.loader = loader;
    this.tvIntro = tvIntro;
    this.tvVouchersTotalAmount = tvVouchersTotalAmount;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static VouchersBinding bind(View rootView) {
    // Holds the ID of the step being run, and the failure path reads it after a break.
    int id;
    missingId: {
      id = R.id.boxHeader;
      LinearLayout boxHeader = ViewBindings.findChildViewById(rootView, id);
      if (boxHeader == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.dents;
      View dents = ViewBindings.findChildViewById(rootView, id);
      if (dents == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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
      // ProgressBinding.bind runs before tvIntro is looked up, so its own failures are reported
      // first.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvVouchersTotalAmount;
      TextView tvVouchersTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVouchersTotalAmount == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens after all eight lookups pass.
      return new VouchersBinding((LinearLayout) rootView, boxHeader, btnRefresh, dents, ivArrow,
          list, binding_loader, tvIntro, tvVouchersTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
