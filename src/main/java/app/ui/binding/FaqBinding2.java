/*
 * Binds a layout whose only required child is the txt_faq TextView. bind looks it up below the
 * root and either wraps it together with the root, cast to ConstraintLayout, or throws a
 * NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FaqBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView txtFaq;

  public FaqBinding2(ConstraintLayout rootView, TextView txtFaq) {
    this.rootView = rootView;
    this.txtFaq = txtFaq;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FaqBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.txt_faq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      return new FaqBinding2((ConstraintLayout) rootView, txtFaq);
    }
    // With a single lookup, id here is always R.id.txt_faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
