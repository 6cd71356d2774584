/*
 * Wraps an inflated card whose root is a CardView, and exposes its button and two text views as
 * fields. Callers pass an already inflated view to bind. It looks up each required child by id in
 * a fixed order, then either builds the binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  public CardBinding(@NonNull CardView rootView, @NonNull MaterialButton button,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.button = button;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the view that is missing.
    int id;
    // Control leaves this labeled block, by break or by a failed check, only when a lookup
    // returned null; on success the method returns from inside it.
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button != null) {
        // img_top must be present for bind to succeed; if it is absent, the walk stops here and
        // the message names img_top.
        id = R.id.img_top;
        ImageView imgTop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_top);
        if (imgTop == null) {
          break missingId;
        }

        id = R.id.txt_description;
        TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_description);
        if (txtDescription != null) {
          id = R.id.txt_title;
          TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
          if (txtTitle != null) {
            return new CardBinding((CardView) rootView, button, txtDescription, txtTitle);
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry form, so a layout lacking txt_title yields
    // a message ending in ":id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
