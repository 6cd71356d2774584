/*
 * Wraps a layout with a ConstraintLayout root and exposes one label TextView from it. bind checks
 * two children, the label and an image, but passes only the label and the root to the constructor,
 * which stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.valtavik.fidelite.R;

public final class SeeAllLabelBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView label;

  public SeeAllLabelBinding(final ConstraintLayout root, final TextView label) {
    this.root = root;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SeeAllLabelBinding bind(View view) {
    // A missing child view fails with its resource name.
    int label = R.id.label;
    var labelChild = androidx.viewbinding.ViewBindings.findChildViewById(view, label);
    if (labelChild == null) {
      var missingId = view.getResources().getResourceName(label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView labelText = (TextView) labelChild;
    // seeAllImage must be present as an AppCompatImageView for bind to succeed, although no field
    // holds it.
    int seeAllImage = R.id.seeAllImage;
    var seeAllImageChild = androidx.viewbinding.ViewBindings.findChildViewById(view, seeAllImage);
    if (seeAllImageChild == null) {
      var missingId = view.getResources().getResourceName(seeAllImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    AppCompatImageView seeAllIcon = (AppCompatImageView) seeAllImageChild;
    // The root cast happens only after both lookups pass.
    return new SeeAllLabelBinding((ConstraintLayout) view, labelText);
  }
}
