/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and exposes three of its
 * descendants as typed final fields. The static bind method looks up five ids one after another
 * and stops at the first one that is absent. It then either returns a filled binding or throws an
 * exception naming that id. getRoot hands back the same root that bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class BarCodeBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barCode;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView txtCode;

  public BarCodeBinding3(@NonNull ConstraintLayout rootView, @NonNull LinearLayout barCode,
      @NonNull ImageView imgCode, @NonNull TextView txtCode) {
    this.rootView = rootView;
    this.barCode = barCode;
    this.imgCode = imgCode;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarCodeBinding3 bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, which
    // the error message below relies on.
    int id;
    missingId: {
      id = R.id.barCode;
      LinearLayout barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imgCode;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout, and it runs only after all five
      // lookups succeed.
      return new BarCodeBinding3((ConstraintLayout) rootView, barCode, imgCode, txtCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
