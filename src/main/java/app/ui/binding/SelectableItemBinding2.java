/*
 * Binds a selectable item rooted at a ConstraintLayout and exposes the border view, a FrameLayout
 * content slot and a ConstraintLayout Group. bind checks four ids in order and throws a
 * NullPointerException naming the first one missing. The check image must exist but is not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import fr.valtavik.fidelite.R;

public final class SelectableItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final FrameLayout content;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references.
   */
  @NonNull
  public final Group selectedGroup;

  public SelectableItemBinding2(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull FrameLayout content, @NonNull Group selectedGroup) {
    this.rootView = rootView;
    this.border = border;
    this.content = content;
    this.selectedGroup = selectedGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      // border is taken as a plain View with no cast, so any view type with this id passes.
      View border = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      // This id comes from com.batch.android.R rather than the app's R, so the content FrameLayout
      // must carry that library id.
      id = com.batch.android.R.id.content;
      FrameLayout content = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.selectedGroup;
      Group selectedGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectedGroup == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children have been found.
      return new SelectableItemBinding2((ConstraintLayout) rootView, border, content, selectedGroup);
    }
    // id holds the lookup that returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
