package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Has no bind(). Callers pass both views, which share the TextInputEditText type.
 */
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

}
