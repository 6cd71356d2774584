/*
 * Binds a LinearLayout-rooted layout with a description TextView and a title TextView, failing
 * with the missing id's name if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DescriptionTitleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView txtDesc;

  public final TextView txtTitle;

  public DescriptionTitleBinding(LinearLayout rootView,
      TextView description, TextView title) {
    this.rootView = rootView;
    this.txtDesc = description;
    this.txtTitle = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up txt_desc, then txt_title, and the first one missing decides the reported id. The root
   * is cast to LinearLayout only once both exist, so another root type raises ClassCastException.
   */
  public static DescriptionTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.txt_desc;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DescriptionTitleBinding((LinearLayout) rootView, description, title);
    }
    // A missing txt_title, for instance, yields a message ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
