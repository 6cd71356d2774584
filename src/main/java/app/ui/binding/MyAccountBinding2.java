/*
 * Binds an account screen on a ConstraintLayout root. It exposes three MaterialButtons, three
 * TextViews used as actions, an expired-card label and an included loader wrapped as a
 * ProgressBinding. bind() walks the ids in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. An ImageView and a ScrollView must also be present for bind() to
 * succeed, but they are not passed on, so callers cannot reach the scroll view through this
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MyAccountBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton changeCardButton;

  public final MaterialButton createNewCardButton;

  public final ProgressBinding loader;

  public final MaterialButton otherActionsButton;

  public final TextView otherActionsDeleteAccount;

  public final TextView otherActionsDisconnect;

  public final TextView otherActionsSeeFaq;

  public final TextView tvExpiredCardLabel;

  public MyAccountBinding2(ConstraintLayout rootView, MaterialButton changeCardButton,
      MaterialButton createNewCardButton, ProgressBinding loader,
      MaterialButton otherActionsButton, TextView otherActionsDeleteAccount,
      TextView otherActionsDisconnect, TextView otherActionsSeeFaq, TextView tvExpiredCardLabel) {
    this.rootView = rootView;
    this.changeCardButton = changeCardButton;
    this.createNewCardButton = createNewCardButton;
    this.loader = loader;
    this.otherActionsButton = otherActionsButton;
    this.otherActionsDeleteAccount = otherActionsDeleteAccount;
    this.otherActionsDisconnect = otherActionsDisconnect;
    this.otherActionsSeeFaq = otherActionsSeeFaq;
    this.tvExpiredCardLabel = tvExpiredCardLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The labelled block either returns a complete binding or breaks with id set to the lookup that
   * returned null. The statements after it run only in the failing case.
   */
  public static MyAccountBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.changeCardButton;
      MaterialButton changeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCardButton == null) {
        break missingId;
      }

      id = R.id.createNewCardButton;
      MaterialButton createNewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewCardButton == null) {
        break missingId;
      }

      // imageView4 is required but dropped after this check.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Only the ProgressBinding built from the loader's root is kept, not the raw view.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // The ScrollView is looked up by id although it is not stored. Since the lookup searches all
      // descendants of the root, views inside it are still found directly by their own ids.
      id = R.id.myAccountScrollView;
      ScrollView myAccountScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountScrollView == null) {
        break missingId;
      }

      id = R.id.otherActionsButton;
      MaterialButton otherActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (otherActionsButton == null) {
        break missingId;
      }

      id = R.id.otherActionsDeleteAccount;
      TextView otherActionsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (otherActionsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.otherActionsDisconnect;
      TextView otherActionsDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (otherActionsDisconnect == null) {
        break missingId;
      }

      id = R.id.otherActionsSeeFaq;
      TextView otherActionsSeeFaq = ViewBindings.findChildViewById(rootView, id);
      if (otherActionsSeeFaq == null) {
        break missingId;
      }

      id = R.id.tvExpiredCardLabel;
      TextView tvExpiredCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredCardLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor: loader sits between createNewCardButton and
      // otherActionsButton.
      return new MyAccountBinding2((ConstraintLayout) rootView, changeCardButton,
          createNewCardButton, binding_loader, otherActionsButton, otherActionsDeleteAccount,
          otherActionsDisconnect, otherActionsSeeFaq, tvExpiredCardLabel);
    }
    // getResourceName gives the readable name of the id that failed, used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
