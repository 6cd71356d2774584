/*
 * Binds a dialog layout rooted in a ConstraintLayout. bind requires seven views to be present and
 * stops at the first absent one with a NullPointerException that names it. The root, close icon,
 * OK button, terms text, message and title are kept in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class DialogBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvCgu;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter names differ from field names: closeButton goes to btnClose, okButton to btnOk,
   * cguText to tvCgu and titleText to tvTitle. The order is root, close, OK, terms, message,
   * title.
   */
  public DialogBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull MaterialButton okButton, @NonNull TextView cguText, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.btnClose = closeButton;
    this.btnOk = okButton;
    this.tvCgu = cguText;
    this.messageText = messageText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBinding3 bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so a break leaves id naming the view that was
    // not found. For example, if box, btnClose and btnOk are found but card is absent, the error
    // names card.
    int id;
    missingId: {
      id = R.id.box;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView alertDialog = ViewBindings.findChildViewById(rootView, id);
      if (alertDialog == null) {
        break missingId;
      }

      id = R.id.tvCgu;
      TextView cguText = ViewBindings.findChildViewById(rootView, id);
      if (cguText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      // This happens only after all seven lookups have succeeded.
      return new DialogBinding3((ConstraintLayout) rootView, closeButton, okButton, cguText,
          messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
