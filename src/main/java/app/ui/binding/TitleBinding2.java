/*
 * Binds a ConstraintLayout root holding one title TextView. bind looks up txt_title and either
 * returns the binding or throws with that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class TitleBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView txtTitle;

  public TitleBinding2(ConstraintLayout rootView, TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TitleBinding2 bind(View rootView) {
    // With one lookup there is no need for the labeled block the other bindings use; the null
    // check throws directly.
    TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
    if (txtTitle == null) {
      // The resource name is taken from R.id.txt_title itself, since no other id could have
      // failed.
      String missingId = rootView.getResources().getResourceName(R.id.txt_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TitleBinding2((ConstraintLayout) rootView, txtTitle);
  }
}
