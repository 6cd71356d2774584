package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import m5.g_2;
import t2.a_2;

/**
 * Binding for a radio-choice dialog with a cancel button and a loader.
 */
public final class RadioDialogBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final RadioGroup radioGroup;

  public RadioDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull ProgressBinding loader,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.loader = loader;
    this.radioGroup = radioGroup;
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
      // box must be present and a ConstraintLayout for bind to succeed, although the binding keeps
      // no field for it.
      id = R.ViewIds.box;
      ConstraintLayout box = (ConstraintLayout) g_2.b(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.ViewIds.cancelButton;
      MaterialButton cancelButton = (MaterialButton) g_2.b(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.ViewIds.loader;
      View loader = g_2.b(rootView, id);
      if (loader != null) {
        ProgressBinding binding_loader = ProgressBinding.bind(loader);
        id = R.ViewIds.radioBox;
        // The radioGroup field maps to the radioBox id.
        RadioGroup radioGroup = (RadioGroup) g_2.b(rootView, id);
        if (radioGroup == null) {
          break missingId;
        }

        // The title must also be present even though it is not stored. The return is reached only
        // after this check.
        id = R.ViewIds.txt_title;
        TextView txtTitle = (TextView) g_2.b(rootView, id);
        if (txtTitle == null) {
          break missingId;
        }

        return new RadioDialogBinding((ConstraintLayout) rootView, cancelButton, binding_loader,
            radioGroup);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
