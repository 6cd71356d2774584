/*
 * Binds a feedback card whose root is a MaterialCardView and exposes only that root and its title
 * text. bind still requires an image, a second text view and an up icon to be present. It throws
 * an exception naming the first of the four children that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

public final class FeedbackCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView title;

  public FeedbackCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackCardBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.feedbackImg;
      AppCompatImageView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. So a root that is not a MaterialCardView
      // throws ClassCastException even when later children are also missing.
      MaterialCardView feedbackCardContainer = (MaterialCardView) rootView;

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This id is taken from a library's R class rather than the app's. The view must carry that
      // library's id for this check to pass.
      id = com.batch.android.R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      return new FeedbackCardBinding(feedbackCardContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
