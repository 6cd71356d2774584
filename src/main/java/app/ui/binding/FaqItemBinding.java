/*
 * Binds a row whose ConstraintLayout root holds a separator view and a title TextView. bind finds
 * both and throws with the missing one's resource name if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvFaqItemTitle;

  public FaqItemBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull TextView tvFaqItemTitle) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvFaqItemTitle = tvFaqItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      // Typed as plain View, so any widget with this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator != null) {
        id = R.id.tvFaqItemTitle;
        TextView tvFaqItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvFaqItemTitle != null) {
          // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
          // thrown after both lookups succeed.
          return new FaqItemBinding((ConstraintLayout) rootView, separator, tvFaqItemTitle);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
