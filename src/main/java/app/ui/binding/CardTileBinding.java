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
 * Binding for a card tile: an image with a mask view, four labels, a top-right group and a title,
 * all required.
 */
public final class CardTileBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLeftLabel;

  @NonNull
  public final TextView bottomRightLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageMask;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final ConstraintLayout topRightGroup;

  @NonNull
  public final TextView topRightLabel;

  @NonNull
  public final TextView title;

  public CardTileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomLeftLabel,
      @NonNull TextView bottomRightLabel, @NonNull ImageView image, @NonNull View imageMask,
      @NonNull TextView topLabel, @NonNull ConstraintLayout topRightGroup,
      @NonNull TextView topRightLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLeftLabel = bottomLeftLabel;
    this.bottomRightLabel = bottomRightLabel;
    this.image = image;
    this.imageMask = imageMask;
    this.topLabel = topLabel;
    this.topRightGroup = topRightGroup;
    this.topRightLabel = topRightLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTileBinding bind(@NonNull View rootView) {
    // Lookups run in field order. The first null result breaks out with id naming that view.
    int id;
    missingId: {
      id = R.ViewIds.bottomLeftLabel;
      TextView bottomLeftLabel = (TextView) g_2.b(rootView, id);
      if (bottomLeftLabel == null) {
        break missingId;
      }

      id = R.ViewIds.bottomRightLabel;
      TextView bottomRightLabel = (TextView) g_2.b(rootView, id);
      if (bottomRightLabel == null) {
        break missingId;
      }

      // This id comes from com.batch.android.R, not the app's R class. The layout's image view
      // must carry that library's id.
      id = com.batch.android.R.id.image;
      ImageView image = (ImageView) g_2.b(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.imageMask;
      View imageMask = g_2.b(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.ViewIds.topLabel;
      TextView topLabel = (TextView) g_2.b(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.ViewIds.topRightGroup;
      // Cast to ConstraintLayout; any other view type under this id throws ClassCastException.
      ConstraintLayout topRightGroup = (ConstraintLayout) g_2.b(rootView, id);
      if (topRightGroup == null) {
        break missingId;
      }

      id = R.ViewIds.topRightLabel;
      TextView topRightLabel = (TextView) g_2.b(rootView, id);
      if (topRightLabel == null) {
        break missingId;
      }

      // The title field maps to the txt_title id.
      id = R.ViewIds.txt_title;
      TextView title = (TextView) g_2.b(rootView, id);
      if (title != null) {
        return new CardTileBinding((ConstraintLayout) rootView, bottomLeftLabel,
            bottomRightLabel, image, imageMask, topLabel, topRightGroup, topRightLabel, title);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
