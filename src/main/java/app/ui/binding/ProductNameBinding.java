/*
 * Binds a LinearLayout root that must contain a tvProductName text view; bind throws a
 * NullPointerException with that resource name when the child is absent, and stores only the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductNameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ProductNameBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductNameBinding bind(View rootView) {
    TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
    if (tvProductName == null) {
      int id = R.id.tvProductName;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ProductNameBinding((LinearLayout) rootView);
  }
}
