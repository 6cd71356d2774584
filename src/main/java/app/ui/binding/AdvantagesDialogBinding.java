/*
 * Holds typed references to the views of a dialog layout whose root is a ConstraintLayout.
 * Instances come from the constructor or from bind(), which looks up each child by id in a fixed
 * order. bind() stops at the first view it cannot find and throws a NullPointerException naming
 * that id. The box and card views must exist for bind() to succeed, but no field keeps them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AdvantagesDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView advantages;

  public final ImageView btnClose;

  public final MaterialButton btnOk;

  public final TextView tvMessage;

  public AdvantagesDialogBinding(ConstraintLayout rootView, RecyclerView advantages,
      ImageView btnClose, MaterialButton btnOk, TextView tvMessage) {
    this.rootView = rootView;
    this.advantages = advantages;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The id variable always holds the id being looked up. When a lookup returns null and the
   * labelled block is left, the code after the block can therefore name exactly the missing view.
   * The generic lookup assigns each result to its declared type, so a view of another class fails
   * with ClassCastException rather than returning null.
   */
  public static AdvantagesDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.advantages;
      RecyclerView advantages = ViewBindings.findChildViewById(rootView, id);
      if (advantages == null) {
        break missingId;
      }

      // box is only checked for presence and is not passed to the constructor, so removing it from
      // the layout makes bind() throw.
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException only at this point.
      return new AdvantagesDialogBinding((ConstraintLayout) rootView, advantages, btnClose, btnOk,
          tvMessage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
