/*
 * Wraps an inflated layout whose root is a LinearLayout and holds one required Button. bind looks
 * the button up by id and either builds the holder or throws an exception naming the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ActivateOptionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btnActivateOption;

  public ActivateOptionBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button btnActivateOption) {
    this.rootLayout = rootLayout;
    this.btnActivateOption = btnActivateOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivateOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnActivateOption;
      Button btnActivateOption = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateOption == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout root must be a LinearLayout or this throws
      // ClassCastException.
      return new ActivateOptionBinding((LinearLayout) rootView, btnActivateOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
