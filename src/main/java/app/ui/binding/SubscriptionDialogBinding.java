/*
 * Binds a dialog layout whose ConstraintLayout root holds a LinearLayout box, two MaterialButtons,
 * and title and message texts. bind requires all five children but exposes only the two buttons,
 * and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SubscriptionDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnManageSubscription;

  public final MaterialButton btnOk;

  public SubscriptionDialogBinding(ConstraintLayout rootView,
      MaterialButton btnManageSubscription, MaterialButton btnOk) {
    this.rootView = rootView;
    this.btnManageSubscription = btnManageSubscription;
    this.btnOk = btnOk;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SubscriptionDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // box, tvMessage and tvTitle act only as presence checks: each must exist with the cast
      // type, and none reaches the constructor.
      id = R.id.box;
      LinearLayout box = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnManageSubscription;
      MaterialButton btnManageSubscription = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnManageSubscription == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root is cast here, between the button and text lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before tvMessage and tvTitle are checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // tvTitle is the last check, and once it passes the earlier cast is reused as the root.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SubscriptionDialogBinding(constraintLayout, btnManageSubscription, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
