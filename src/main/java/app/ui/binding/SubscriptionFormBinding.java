package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The subscription options form; no view inside it is read.
 */
public final class SubscriptionFormBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SubscriptionFormBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFormBinding bind(@NonNull View rootView) {
    return new SubscriptionFormBinding(rootView);
  }
}
