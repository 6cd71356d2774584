/*
 * Binds a ConstraintLayout root that shows a date and a name text view. bind requires
 * img_mentoring, txt_date and txt_name in that order. It builds the binding only if all three
 * exist; otherwise it throws with the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MentoringBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  /**
   * The parameter order differs from the other bindings here: the two text views come first and
   * the root last, so calls must follow this order.
   */
  public MentoringBinding(@NonNull TextView txtDate, @NonNull TextView txtName,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MentoringBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the view that is missing.
    int id;
    missingId: {
      id = R.id.img_mentoring;
      ImageView imgMentoring = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_mentoring);
      // A missing img_mentoring ends bind at once, before either text view is searched.
      if (imgMentoring == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_date);
      if (txtDate != null) {
        id = R.id.txt_name;
        TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_name);
        if (txtName != null) {
          return new MentoringBinding(txtDate, txtName, (ConstraintLayout) rootView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
