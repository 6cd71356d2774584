/*
 * Binds a layout whose root is itself the text input, so rootView and input point at the same
 * TextInputEditText. inflate builds the casino_multiline_input layout, and bind wraps its root
 * without any id lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import fr.valtavik.fidelite.R;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText rootView;

  @NonNull
  public final TextInputEditText input;

  public TextInputBinding(@NonNull TextInputEditText rootView, @NonNull TextInputEditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static TextInputBinding bind(View rootView) {
    // The cast throws ClassCastException if the root is not a TextInputEditText.
    return new TextInputBinding((TextInputEditText) rootView, (TextInputEditText) rootView);
  }

  public static TextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater take layout params from
    // parent. The view is then added by hand only when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.casino_multiline_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
