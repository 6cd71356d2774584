/*
 * Binds a ScrollView root to its screenshotBox LinearLayout child. bind finds that child, casts
 * the root to ScrollView and returns both, or throws a NullPointerException naming the id when the
 * child is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class ScreenshotBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ScrollView root;

  /**
   * A view binding for a LinearLayout.
   * <p>
   * Binds {@code LinearLayout} with ID {@code screenshotBox}.
   */
  @NonNull
  public final LinearLayout screenshotBox;

  public ScreenshotBinding(@NonNull ScrollView rootView, @NonNull LinearLayout screenshotBox) {
    this.root = rootView;
    this.screenshotBox = screenshotBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ScreenshotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id inside the call keeps the searched id available to the error path after the
      // block.
      LinearLayout screenshotBox = ViewBindings.findChildViewById(rootView, id = R.id.screenshotBox);
      if (screenshotBox == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a ScrollView; any other root type throws
      // ClassCastException here.
      return new ScreenshotBinding((ScrollView) rootView, screenshotBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
