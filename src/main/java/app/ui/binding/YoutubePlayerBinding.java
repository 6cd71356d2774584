/*
 * Binds a layout with a loader and a YouTubePlayerView under a ConstraintLayout root, wrapping the
 * loader in ProgressBinding. bind checks the loader first, then the player, and throws a
 * NullPointerException naming the first ID not found.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class YoutubePlayerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBinding loader;

  /**
   * Filled from the view found under R.id.youtubePlayerView.
   */
  public final YouTubePlayerView youtubePlayer;

  public YoutubePlayerBinding(ConstraintLayout rootView, ProgressBinding loader,
      YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.loader = loader;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static YoutubePlayerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type throws ClassCastException after both
      // children were found.
      return new YoutubePlayerBinding((ConstraintLayout) rootView, binding_loader, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
