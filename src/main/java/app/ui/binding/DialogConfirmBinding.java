/*
 * Binds a confirm dialog layout with a close icon, a connect button, a decline text and a title.
 * bind looks up each id under the root, casts the root partway through and then builds the
 * binding. The first missing id ends in an exception naming it, and box and tvDescription are
 * required without being stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class DialogConfirmBinding implements ViewBinding {
  /**
   * The root view
   */
  public final ConstraintLayout root;

  public final ImageView btnClose;

  public final MaterialButton btnConnect;

  public final TextView tvNo;

  public final TextView tvTitle;

  public DialogConfirmBinding(ConstraintLayout root, ImageView btnClose, MaterialButton btnConnect,
      TextView tvNo, TextView tvTitle) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnConnect = btnConnect;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static DialogConfirmBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(view, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(view, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(view, id);
      if (btnConnect == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if tvDescription, tvNo or tvTitle is also missing.
      ConstraintLayout root = (ConstraintLayout) view;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(view, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(view, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConfirmBinding(root, btnClose, btnConnect, tvNo,
          tvTitle);
    }
    // For example, when btnConnect is absent, id still holds R.id.btnConnect and its full resource
    // name goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
