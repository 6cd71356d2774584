/*
 * Binds a card layout whose root is a CardView and keeps its button and label text. bind also
 * requires imageView13 and textView30 to be present, and the first of the four IDs not found is
 * named in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LabelCardBinding implements ViewBinding {
  public final CardView rootView;

  public final MaterialButton button;

  public final TextView labelTv;

  public LabelCardBinding(CardView rootView, MaterialButton button,
      TextView labelTv) {
    this.rootView = rootView;
    this.button = button;
    this.labelTv = labelTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LabelCardBinding bind(View rootView) {
    int id;
    missingId: {
      // IDs are checked in the order button, imageView13, labelTv, textView30. With both labelTv
      // and textView30 absent, the message names labelTv.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException here, after all four
      // lookups have succeeded.
      return new LabelCardBinding((CardView) rootView, button, labelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
