/*
 * Wraps a single TextView that is itself the root; with no bind method, callers pass the view to
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  public final TextView label;

  public SingleTextBinding(TextView label) {
    this.label = label;
  }

  @NonNull
  @Override public View getRoot() { return label; }
}
