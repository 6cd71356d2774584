/*
 * Holds two TextViews passed directly to the constructor. The first is returned as root, and the
 * second argument is stored in the footer field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  public final TextView firstText;
  public final TextView footer;

  public TwoTextBinding(TextView firstText, TextView secondText) {
    this.firstText = firstText;
    this.footer = secondText;
  }

  @NonNull
  @Override public View getRoot() { return firstText; }
}
