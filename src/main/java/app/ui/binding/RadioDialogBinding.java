/*
 * Binds a dialog layout with a cancel button, a progress include and a RadioGroup. bind checks
 * box, cancelButton, loader, radioBox and txt_title in that order and throws a
 * NullPointerException naming the first one missing. The returned object holds the cancel button,
 * the loader binding and the radio group.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RadioDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ProgressBinding loader;

  /**
   * Named radioBox after its id, while the constructor parameter is radioGroup.
   */
  @NonNull
  public final RadioGroup radioBox;

  public RadioDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull ProgressBinding loader,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.loader = loader;
    this.radioBox = radioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box;
      ConstraintLayout box = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader != null) {
        // Once the loader include is found, the remaining two lookups run in this branch; a
        // missing loader reaches the throw with id equal to R.id.loader.
        ProgressBinding binding_loader = ProgressBinding.bind(loader);
        id = R.id.radioBox;
        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (radioGroup == null) {
          break missingId;
        }

        id = R.id.txt_title;
        TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
          break missingId;
        }

        // This return follows the last check instead of sitting inside an if, because that check
        // breaks on null.
        return new RadioDialogBinding((ConstraintLayout) rootView, cancelButton, binding_loader,
            radioGroup);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
