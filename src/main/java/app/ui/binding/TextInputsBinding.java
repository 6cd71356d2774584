/*
 * Holds two TextInputEditText views, the first serving as root, and offers only a constructor, so
 * callers pass both views in directly rather than looking them up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class TextInputsBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText rootView;

  @NonNull
  public final TextInputEditText secondInput;

  public TextInputsBinding(@NonNull TextInputEditText rootView,
      @NonNull TextInputEditText secondInput) {
    this.rootView = rootView;
    this.secondInput = secondInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
