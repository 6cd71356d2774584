/*
 * Binds a reason form on a ConstraintLayout root: an accept switch, an action bar, a loader, a
 * labeled icon row for the reason, a send button and a comment title. bind finds the six children
 * in order, wrapping actionBar, loader and reason in their own bindings. It builds the instance
 * only when all of them are there. The first absent id ends bind with a NullPointerException that
 * names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.valtavik.fidelite.R;

public final class ReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial acceptSwitch;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final LabeledIconRowBinding reason;

  /**
   * sendBtn and commentTitle are filled from the sendButton and tvCommentTitle arguments.
   */
  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView commentTitle;

  public ReasonBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchMaterial acceptSwitch,
      @NonNull ActionBarBinding actionBar, @NonNull ProgressBinding loader,
      @NonNull LabeledIconRowBinding reason, @NonNull Button sendButton,
      @NonNull TextView tvCommentTitle) {
    this.rootView = rootView;
    this.acceptSwitch = acceptSwitch;
    this.actionBar = actionBar;
    this.loader = loader;
    this.reason = reason;
    this.sendBtn = sendButton;
    this.commentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptSwitch;
      // SwitchMaterial is checked first, so a layout without acceptSwitch fails before any nested
      // binding is built.
      SwitchMaterial acceptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (acceptSwitch == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.reason;
      View reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }
      // reason uses the same LabeledIconRowBinding type that CardNumberBinding uses for its birth
      // date and card number rows.
      LabeledIconRowBinding binding_reason = LabeledIconRowBinding.bind(reason);

      id = R.id.sendBtn;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup passes.
      return new ReasonBinding((ConstraintLayout) rootView, acceptSwitch, binding_actionBar,
          binding_loader, binding_reason, sendButton, tvCommentTitle);
    }
    // For example, a missing sendBtn leaves id at R.id.sendBtn, whose resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
