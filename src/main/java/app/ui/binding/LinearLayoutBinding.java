package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import t2.a_2;

/**
 * Has no bind method. Callers must supply a root that is already a LinearLayout.
 */
public final class LinearLayoutBinding implements a_2 {
  public final LinearLayout rootView;

  public LinearLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
