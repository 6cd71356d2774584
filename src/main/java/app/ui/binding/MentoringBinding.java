package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import m5.g_2;
import t2.a_2;

/**
 * Binds a layout with an image and two text views. Only the two text views and the root are kept.
 */
public final class MentoringBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  /**
   * The root comes last in this parameter list, unlike the field order and the other constructors
   * in this package.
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
      // img_mentoring is checked first and only for presence. A layout without it fails before the
      // text views are looked up.
      id = R.ViewIds.img_mentoring;
      ImageView imgMentoring = (ImageView) g_2.b(rootView, R.ViewIds.img_mentoring);
      if (imgMentoring == null) {
        break missingId;
      }

      id = R.ViewIds.txt_date;
      TextView txtDate = (TextView) g_2.b(rootView, R.ViewIds.txt_date);
      if (txtDate != null) {
        id = R.ViewIds.txt_name;
        TextView txtName = (TextView) g_2.b(rootView, R.ViewIds.txt_name);
        if (txtName != null) {
          return new MentoringBinding(txtDate, txtName, (ConstraintLayout) rootView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
