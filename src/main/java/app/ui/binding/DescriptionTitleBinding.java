package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.valtavik.fidelite.R;
import m5.g_2;
import t2.a_2;

/**
 * Unlike most bindings here, the root must be a LinearLayout.
 */
public final class DescriptionTitleBinding implements a_2 {
  public final LinearLayout rootView;

  public final TextView description;

  public final TextView title;

  public DescriptionTitleBinding(LinearLayout rootView,
      TextView description, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DescriptionTitleBinding bind(View rootView) {
    int id;
    missingId: {
      // Both text views are required and checked in this order. A missing txt_desc is reported
      // even when txt_title is missing too.
      id = R.id.txt_desc;
      TextView description = (TextView) g_2.b(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = (TextView) g_2.b(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after the lookups and throws ClassCastException if the root type
      // differs.
      return new DescriptionTitleBinding((LinearLayout) rootView, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
