/*
 * Binds a dialog layout with a ConstraintLayout root, a title and a message TextView, and the
 * okButton and removeButton MaterialButtons. bind runs a chain of id lookups inside a labeled
 * block, and any null result breaks out to a single throw site. Only a complete set of views
 * produces a DialogBinding2 instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class DialogBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton okButton;

  public final MaterialButton removeButton;

  public final TextView tvMessage;

  public final TextView tvTitle;

  public DialogBinding2(ConstraintLayout rootView, MaterialButton okButton,
      MaterialButton removeButton, TextView tvMessage,
      TextView tvTitle) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.removeButton = removeButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in declaration order. With several views absent, only the first one in that order
   * is reported, because the first break skips the rest.
   */
  public static DialogBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, R.id.box);
      if (box == null) {
        break missingId;
      }

      id = R.id.okButton;
      // Assigning to MaterialButton casts the result, so a plain Button with the okButton id would
      // raise ClassCastException rather than a missing-id error.
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, R.id.okButton);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, R.id.removeButton);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // All fields are final and set once here, so a binding never changes which views it points
      // to after bind returns.
      return new DialogBinding2((ConstraintLayout) rootView, okButton, removeButton, tvMessage,
          tvTitle);
    }
    // One shared throw path keeps the message format the same for every lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
