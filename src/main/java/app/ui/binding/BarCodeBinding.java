/*
 * Wraps a layout rooted in a LinearLayout, exposing an inner LinearLayout, a Button, an ImageView
 * and two TextViews. bind() finds these five children in a fixed order and keeps all of them. The
 * first one absent ends the search with a NullPointerException naming its id. The root is cast to
 * LinearLayout only after all five are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BarCodeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout boxBarCode;

  public final Button btnClose;

  public final ImageView ivBarCode;

  public final TextView tvEan;

  public final TextView tvLabel;

  public BarCodeBinding(LinearLayout rootView, LinearLayout boxBarCode, Button btnClose,
      ImageView ivBarCode, TextView tvEan, TextView tvLabel) {
    this.rootView = rootView;
    this.boxBarCode = boxBarCode;
    this.btnClose = btnClose;
    this.ivBarCode = ivBarCode;
    this.tvEan = tvEan;
    this.tvLabel = tvLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The id variable tracks the current lookup, so a break from any check leaves the failing id for
   * the error message below.
   */
  public static BarCodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.boxBarCode;
      LinearLayout boxBarCode = ViewBindings.findChildViewById(rootView, id);
      if (boxBarCode == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivBarCode;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.tvEan;
      TextView tvEan = ViewBindings.findChildViewById(rootView, id);
      if (tvEan == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but fails this cast with
      // ClassCastException.
      return new BarCodeBinding((LinearLayout) rootView, boxBarCode, btnClose, ivBarCode, tvEan,
          tvLabel);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
