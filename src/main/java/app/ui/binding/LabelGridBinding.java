/*
 * Holds a label grid: a top label with its title, a top-right group with its label, and two bottom
 * labels, all under a ConstraintLayout root. bind resolves the six ids one after another against
 * the root's descendants. It constructs the binding only when every one of them resolves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.valtavik.fidelite.R;

public final class LabelGridBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView bottomLeftLabel;

  public final TextView bottomRightLabel;

  public final TextView topLabel;

  public final TextView topLabelTitle;

  /**
   * A nested ConstraintLayout. topRightLabel is looked up from the outer root as well, so it is
   * found whether or not it sits inside this group.
   */
  public final ConstraintLayout topRightGroup;

  public final TextView topRightLabel;

  public LabelGridBinding(ConstraintLayout rootView, TextView bottomLeftLabel,
      TextView bottomRightLabel, TextView topLabel,
      TextView topLabelTitle, ConstraintLayout topRightGroup,
      TextView topRightLabel) {
    this.rootView = rootView;
    this.bottomLeftLabel = bottomLeftLabel;
    this.bottomRightLabel = bottomRightLabel;
    this.topLabel = topLabel;
    this.topLabelTitle = topLabelTitle;
    this.topRightGroup = topRightGroup;
    this.topRightLabel = topRightLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LabelGridBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLeftLabel;
      TextView bottomLeftLabel = ViewBindings.findChildViewById(rootView, R.id.bottomLeftLabel);
      if (bottomLeftLabel == null) {
        break missingId;
      }

      id = R.id.bottomRightLabel;
      TextView bottomRightLabel = ViewBindings.findChildViewById(rootView, R.id.bottomRightLabel);
      if (bottomRightLabel == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, R.id.topLabel);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.topLabelTitle;
      TextView topLabelTitle = ViewBindings.findChildViewById(rootView, R.id.topLabelTitle);
      if (topLabelTitle == null) {
        break missingId;
      }

      id = R.id.topRightGroup;
      // Found by id like the labels; binding topRightGroup does not bind its children, and each of
      // them needs its own lookup.
      ConstraintLayout topRightGroup = ViewBindings.findChildViewById(rootView, R.id.topRightGroup);
      if (topRightGroup == null) {
        break missingId;
      }

      id = R.id.topRightLabel;
      TextView topRightLabel = ViewBindings.findChildViewById(rootView, R.id.topRightLabel);
      if (topRightLabel == null) {
        break missingId;
      }

      // The outer root is cast to ConstraintLayout here, in addition to topRightGroup, so both
      // layouts must be of that class for bind to succeed.
      return new LabelGridBinding((ConstraintLayout) rootView, bottomLeftLabel, bottomRightLabel,
          topLabel, topLabelTitle, topRightGroup, topRightLabel);
    }
    // Turns the int id from the failed step into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
