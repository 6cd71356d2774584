/*
 * Binds a screen on a ConstraintLayout root, three of whose children are included sub-layouts
 * exposed as their own bindings: ActionBarBinding, BankCardBinding and ProgressBinding. bind()
 * walks the ids in a fixed order. For each include it finds the include's root view and hands it
 * to that binding's bind(), storing the result instead of the raw view. Two image views and five
 * text views must be present for bind() to succeed, but they are not stored, so callers reach only
 * the buttons, the group and the nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AssociateCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final Button associateOtherCardButton;

  public final BankCardBinding cbDetailCard;

  public final Group group4x;

  public final ProgressBinding loader;

  public final Button okButton;

  public AssociateCardBinding(ConstraintLayout rootView, ActionBarBinding actionBar,
      Button associateOtherCardButton, BankCardBinding cbDetailCard, Group group4x,
      ProgressBinding loader, Button okButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.associateOtherCardButton = associateOtherCardButton;
    this.cbDetailCard = cbDetailCard;
    this.group4x = group4x;
    this.loader = loader;
    this.okButton = okButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * A null from any lookup leaves the labelled block with id still set to that lookup's id. The
   * first missing view in lookup order is the one reported, even if several are missing.
   */
  public static AssociateCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // This nested bind() runs before the remaining ids are checked, so whatever it does happens
      // before a later missing id is found.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.associateOtherCardButton;
      Button associateOtherCardButton = ViewBindings.findChildViewById(rootView, id);
      if (associateOtherCardButton == null) {
        break missingId;
      }

      id = R.id.cbDetailCard;
      View cbDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (cbDetailCard == null) {
        break missingId;
      }
      BankCardBinding binding_cbDetailCard = BankCardBinding.bind(cbDetailCard);

      // group4x is a ConstraintLayout Group, a helper whose visibility setting is applied to all
      // the views it references. It is found like any other child.
      id = R.id.group4x;
      Group group4x = ViewBindings.findChildViewById(rootView, id);
      if (group4x == null) {
        break missingId;
      }

      // From here the two image views and the five text views below are checked only for presence.
      // A layout without any of them makes bind() throw even though the binding never exposes
      // them.
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and the nested bindings
      // take the place of the raw include views.
      return new AssociateCardBinding((ConstraintLayout) rootView, binding_actionBar,
          associateOtherCardButton, binding_cbDetailCard, group4x, binding_loader, okButton);
    }
    // Only a break reaches this line; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
