/*
 * Wraps a ConstraintLayout panel and exposes its button group, three MaterialButtons, an info
 * TextView and the typeT image and label pair as final fields. bind checks the required ids in a
 * fixed order and stops at the first one that findChildViewById cannot find under the root. It
 * builds the binding only after every lookup has succeeded. The caller passes a view that is
 * already inflated, and the binding only keeps references to that view's children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;

public final class ButtonPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout buttonsGroup;

  public final MaterialButton clipButton;

  public final MaterialButton disabledButton;

  public final TextView moreInfos;

  public final MaterialButton skipButton;

  public final ImageView typeTImage;

  public final TextView typeTLabel;

  public ButtonPanelBinding(ConstraintLayout rootView, FrameLayout buttonsGroup,
      MaterialButton clipButton, MaterialButton disabledButton,
      TextView moreInfos, MaterialButton skipButton,
      ImageView typeTImage, TextView typeTLabel) {
    this.rootView = rootView;
    this.buttonsGroup = buttonsGroup;
    this.clipButton = clipButton;
    this.disabledButton = disabledButton;
    this.moreInfos = moreInfos;
    this.skipButton = skipButton;
    this.typeTImage = typeTImage;
    this.typeTLabel = typeTLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each step writes the id it is about to look up into id before searching. A break out of the
   * labeled block therefore leaves id pointing at the view that was not found, and the code after
   * the block turns it into the error.
   */
  public static ButtonPanelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, R.id.buttons);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.buttonsGroup;
      FrameLayout buttonsGroup = ViewBindings.findChildViewById(rootView, R.id.buttonsGroup);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.clipButton;
      // The typed local variable casts the found view. A view that has this id but another class
      // fails here with a ClassCastException instead of returning null.
      MaterialButton clipButton = ViewBindings.findChildViewById(rootView, R.id.clipButton);
      if (clipButton == null) {
        break missingId;
      }

      id = R.id.disabledButton;
      MaterialButton disabledButton = ViewBindings.findChildViewById(rootView, R.id.disabledButton);
      if (disabledButton == null) {
        break missingId;
      }

      id = R.id.moreInfos;
      TextView moreInfos = ViewBindings.findChildViewById(rootView, R.id.moreInfos);
      if (moreInfos == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, R.id.skipButton);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.typeTImage;
      ImageView typeTImage = ViewBindings.findChildViewById(rootView, R.id.typeTImage);
      if (typeTImage == null) {
        break missingId;
      }

      id = R.id.typeTLabel;
      TextView typeTLabel = ViewBindings.findChildViewById(rootView, R.id.typeTLabel);
      if (typeTLabel == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException here rather than as the missing-id error.
      return new ButtonPanelBinding((ConstraintLayout) rootView, buttonsGroup, clipButton,
          disabledButton, moreInfos, skipButton, typeTImage, typeTLabel);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
