/*
 * Binds a row layout with a ConstraintLayout root to typed references for its check box, label and
 * separator. bind looks each child up by id in a fixed order and stops at the first one missing. A
 * layout change that drops or renames any of the three ids therefore fails when bind runs rather
 * than later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class CheckboxRowBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView label;

  @NonNull
  public final View separator;

  public CheckboxRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull CheckBox checkBox,
      @NonNull TextView label, @NonNull View separator) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.label = label;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CheckboxRowBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it is the one that failed. For example, if
    // checkBox is found but label is absent, id is left at R.id.label and the message names label.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new CheckboxRowBinding((ConstraintLayout) rootView, checkBox, label, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
