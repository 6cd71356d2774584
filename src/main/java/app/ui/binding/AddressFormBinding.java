/*
 * Wraps an inflated address-form layout so its children can be reached as typed fields. bind looks
 * up each required child by ID and wraps the action bar, address, loader and mobile phone views in
 * their own binding classes. It then hands the results to the constructor. Lookups run in a fixed
 * order and stop at the first missing view, and that view's ID builds the exception message.
 * getRoot returns the view bind was given, cast to ConstraintLayout only after every lookup has
 * passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AddressFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionBarBinding actionBar;

  public final TextView addCbWordingEmailConfirm;

  public final TextView addCbWordingLegal;

  /**
   * address and mobilePhone share the LabeledIconRowBinding type, and each is bound over its own
   * included view.
   */
  public final LabeledIconRowBinding address;

  public final ImageView infoImage;

  public final ProgressBinding loader;

  public final LabeledIconRowBinding mobilePhone;

  public final Button validateButton;

  public AddressFormBinding(ConstraintLayout rootView,
      ActionBarBinding actionBar, TextView addCbWordingEmailConfirm,
      TextView addCbWordingLegal, LabeledIconRowBinding address,
      ImageView infoImage, ProgressBinding loader,
      LabeledIconRowBinding mobilePhone, Button validateButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addCbWordingEmailConfirm = addCbWordingEmailConfirm;
    this.addCbWordingLegal = addCbWordingLegal;
    this.address = address;
    this.infoImage = infoImage;
    this.loader = loader;
    this.mobilePhone = mobilePhone;
    this.validateButton = validateButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent ID. A view that is present but of another
   * type throws ClassCastException at its assignment instead, because findChildViewById returns
   * whatever type the receiving variable declares.
   */
  public static AddressFormBinding bind(View rootView) {
    // Holds the ID of the step in progress. Each step sets it before its lookup, so a break leaves
    // the failing ID here for the message below.
    int id;
    missingId: {
      id = R.id.actionBar;
      // findChildViewById searches below rootView, so the root itself never matches any of these
      // IDs.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the action bar throws from
      // ActionBarBinding before any later ID here is tried.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.add_cb_wording_email_confirm;
      TextView addCbWordingEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addCbWordingEmailConfirm == null) {
        break missingId;
      }

      id = R.id.add_cb_wording_legal;
      TextView addCbWordingLegal = ViewBindings.findChildViewById(rootView, id);
      if (addCbWordingLegal == null) {
        break missingId;
      }

      // add_cb_wording_text and add_cb_wording_title are only checked for presence. bind fails
      // without them even though the constructor takes neither.
      id = R.id.add_cb_wording_text;
      TextView addCbWordingText = ViewBindings.findChildViewById(rootView, id);
      if (addCbWordingText == null) {
        break missingId;
      }

      id = R.id.add_cb_wording_title;
      TextView addCbWordingTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCbWordingTitle == null) {
        break missingId;
      }

      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_address = LabeledIconRowBinding.bind(address);

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = R.id.mobilePhone;
      View mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }
      LabeledIconRowBinding binding_mobilePhone = LabeledIconRowBinding.bind(mobilePhone);

      id = R.id.validateButton;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child was found.
      return new AddressFormBinding((ConstraintLayout) rootView, binding_actionBar,
          addCbWordingEmailConfirm, addCbWordingLegal, binding_address, infoImage, binding_loader,
          binding_mobilePhone, validateButton);
    }
    // The message carries the full resource name, for example
    // fr.valtavik.fidelite:id/validateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
