/*
 * Holds typed references to the views of one tile layout, which inflate creates from
 * R.layout.offer_type_p_small and bind then resolves by id. bind looks up eight required children
 * in a fixed order inside a labeled block. The first lookup that returns null leaves the block
 * with id still naming that view, and the shared tail turns it into a NullPointerException
 * carrying the resource name. The constructor is called only when all eight are found, so every
 * field is set from a non-null view and the root is cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardTileBinding implements ViewBinding {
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
    // Returns the layout root given to the constructor, which is the same view that was passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static CardTileBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break or a fall-through, it names the
    // view that was not found; for example, a missing topLabel leaves id equal to R.id.topLabel.
    missingId: {
      id = R.id.bottomLeftLabel;
      TextView bottomLeftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLabel == null) {
        break missingId;
      }

      id = R.id.bottomRightLabel;
      TextView bottomRightLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLabel == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than the app's own, so the lookup
      // uses that class's value for image.
      id = com.batch.android.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageMask;
      View imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.topRightGroup;
      ConstraintLayout topRightGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRightGroup == null) {
        break missingId;
      }

      id = R.id.topRightLabel;
      TextView topRightLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topRightLabel == null) {
        break missingId;
      }

      // The title field is looked up under txt_title; a missing title falls out of the block
      // without a break and reaches the same throw.
      id = R.id.txt_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        return new CardTileBinding((ConstraintLayout) rootView, bottomLeftLabel,
            bottomRightLabel, image, imageMask, topLabel, topRightGroup, topRightLabel, title);
      }
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to parent by hand, so root is
    // always the inflated layout itself, which bind needs; inflating with attachment would return
    // parent instead.
    View root = inflater.inflate(R.layout.offer_type_p_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
