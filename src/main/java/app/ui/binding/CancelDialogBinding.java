/*
 * Holds typed references to a cancel dialog's views, all taken from a root that is already
 * inflated. The static bind looks up each required id below that root in a fixed order. At the
 * first id it cannot find, it throws with that id's resource name; otherwise it passes the found
 * views to the constructor. getRoot returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CancelDialogBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type only after every lookup succeeds, so a root of
   * another type throws ClassCastException at that point.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnCancel;

  public final MaterialButton btnCancelBasket;

  public final ImageView btnClose;

  public CancelDialogBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnCancelBasket,
      ImageView btnClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelBasket = btnCancelBasket;
    this.btnClose = btnClose;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CancelDialogBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and control falls through
    // to the break, id still holds the id that failed. For example, if btnCancelBasket is absent,
    // id is R.id.btnCancelBasket and the exception message ends with that resource's name.
    missingId: {
      // box and tvTitle must exist for bind to succeed, but neither is kept in a field; they only
      // gate the build.
      id = R.id.box;
      ConstraintLayout box = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (box != null) {
        id = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
          id = R.id.btnCancelBasket;
          MaterialButton btnCancelBasket = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
          if (btnCancelBasket != null) {
            id = R.id.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
              id = R.id.tvTitle;
              TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tvTitle != null) {
                return new CancelDialogBinding((ConstraintLayout) rootView, btnCancel,
                    btnCancelBasket, btnClose);
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName gives the id in package:type/entry form; the exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
