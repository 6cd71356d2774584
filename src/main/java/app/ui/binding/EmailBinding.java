/*
 * Binds a small ConstraintLayout row with an ImageButton and a text view. bind looks up emailIcon
 * and then txt_name and returns the binding if both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class EmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton emailIcon;

  @NonNull
  public final TextView txtName;

  public EmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton emailIcon,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.emailIcon = emailIcon;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailBinding bind(@NonNull View rootView) {
    int id;
missingId:
    {
      id = R.id.emailIcon;
      ImageButton emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is txtName, so searches of the layout
      // must use txt_name.
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The passed root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException here.
      return new EmailBinding((ConstraintLayout) rootView, emailIcon, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
