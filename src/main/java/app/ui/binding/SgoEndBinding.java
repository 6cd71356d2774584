/*
 * Binds a FrameLayout-rooted end screen that combines an action bar, a loader, three smiley
 * buttons, a recap area and several text and image views. bind walks twenty-five ids in a fixed
 * order. The action bar, the loader and each smiley button are wrapped in their own nested
 * bindings as soon as they are found. The finished binding therefore holds five nested bindings
 * beside its plain views. The first absent id stops the walk and is turned into a resource name
 * for the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.batch.android.R;

public final class SgoEndBinding implements ViewBinding {
  /**
   * The root must be a FrameLayout, because bind casts the passed view to that class.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested ActionBarBinding over the included action bar view, not the view itself.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final LinearLayout evalItems;

  @NonNull
  public final ProgressBinding loader;

  @NonNull
  public final ConstraintLayout recapContainer;

  @NonNull
  public final View recapSeparator;

  @NonNull
  public final ImageView savingLabelIcon;

  @NonNull
  public final TextView savingLabelValue;

  @NonNull
  public final TextView sgoEndAmountValue;

  @NonNull
  public final TextView sgoEndAmountValueDecimals;

  @NonNull
  public final TextView sgoEndDiscountValue;

  @NonNull
  public final TextView sgoEndDiscountValueDecimals;

  @NonNull
  public final ImageView sgoEndPaymentIcon;

  @NonNull
  public final TextView sgoEndPaymentValue;

  /**
   * Each smiley field is a CardItemBinding built over the view found under its id, so the three
   * buttons share one nested binding type and are reached through its fields.
   */
  @NonNull
  public final CardItemBinding smileyKoButton;

  @NonNull
  public final CardItemBinding smileyMehButton;

  @NonNull
  public final CardItemBinding smileySuperButton;

  @NonNull
  public final TextView topMessage;

  /**
   * Takes nineteen parts besides the root, in the same order as the fields, and five of them are
   * nested bindings that must be bound first. Several neighbouring parameters share the TextView
   * type, so swapping two of them still compiles but stores the wrong view. Keep the argument
   * order identical to the field order.
   */
  public SgoEndBinding(@NonNull FrameLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull Button backButton, @NonNull ImageView emoji, @NonNull LinearLayout evalItems,
      @NonNull ProgressBinding loader, @NonNull ConstraintLayout recapContainer,
      @NonNull View recapSeparator, @NonNull ImageView savingLabelIcon,
      @NonNull TextView savingLabelValue, @NonNull TextView sgoEndAmountValue,
      @NonNull TextView sgoEndAmountValueDecimals, @NonNull TextView sgoEndDiscountValue,
      @NonNull TextView sgoEndDiscountValueDecimals, @NonNull ImageView sgoEndPaymentIcon,
      @NonNull TextView sgoEndPaymentValue, @NonNull CardItemBinding smileyKoButton,
      @NonNull CardItemBinding smileyMehButton, @NonNull CardItemBinding smileySuperButton,
      @NonNull TextView topMessage) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.emoji = emoji;
    this.evalItems = evalItems;
    this.loader = loader;
    this.recapContainer = recapContainer;
    this.recapSeparator = recapSeparator;
    this.savingLabelIcon = savingLabelIcon;
    this.savingLabelValue = savingLabelValue;
    this.sgoEndAmountValue = sgoEndAmountValue;
    this.sgoEndAmountValueDecimals = sgoEndAmountValueDecimals;
    this.sgoEndDiscountValue = sgoEndDiscountValue;
    this.sgoEndDiscountValueDecimals = sgoEndDiscountValueDecimals;
    this.sgoEndPaymentIcon = sgoEndPaymentIcon;
    this.sgoEndPaymentValue = sgoEndPaymentValue;
    this.smileyKoButton = smileyKoButton;
    this.smileyMehButton = smileyMehButton;
    this.smileySuperButton = smileySuperButton;
    this.topMessage = topMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout root, which contains every view found by bind, including those
    // behind the nested bindings.
    return rootView;
  }

  /**
   * With both emoji and topMessage absent, for example, the walk stops at emoji because it comes
   * first, and the message names that id.
   */
  @NonNull
  public static SgoEndBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with break. The code after the block runs only on that
    // path, since the success path returns inside it.
    missingId: {
      // The action bar id comes from the Batch SDK resources, the others from the app's own.
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Wrapped at once, before backButton is looked up, so a failure inside ActionBarBinding.bind
      // is raised ahead of any later missing id.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      // Written with the full package name because the plain R imported in this file refers to the
      // other resource class.
      id = fr.valtavik.fidelite.R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.evalItems;
      LinearLayout evalItems = ViewBindings.findChildViewById(rootView, id);
      if (evalItems == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Built as soon as the loader exists; the field keeps this nested binding, not the raw
      // loader view.
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      id = fr.valtavik.fidelite.R.id.recapContainer;
      ConstraintLayout recapContainer = ViewBindings.findChildViewById(rootView, id);
      if (recapContainer == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.recapSeparator;
      View recapSeparator = ViewBindings.findChildViewById(rootView, id);
      if (recapSeparator == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.savingLabel;
      TextView savingLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingLabel == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.savingLabelIcon;
      ImageView savingLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (savingLabelIcon == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.savingLabelValue;
      TextView savingLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (savingLabelValue == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.sgoEndAmount;
      TextView sgoEndAmount = ViewBindings.findChildViewById(rootView, id);
      if (sgoEndAmount == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.sgoEndAmountValue;
      TextView sgoEndAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (sgoEndAmountValue == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.sgoEndAmountValueDecimals;
      TextView sgoEndAmountValueDecimals = ViewBindings.findChildViewById(rootView, id);
      if (sgoEndAmountValueDecimals == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.sgoEndDiscount;
      TextView sgoEndDiscount = ViewBindings.findChildViewById(rootView, id);
      if (sgoEndDiscount == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.sgoEndDiscountValue;
      TextView sgoEndDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (sgoEndDiscountValue == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.sgoEndDiscountValueDecimals;
      TextView sgoEndDiscountValueDecimals = ViewBindings.findChildViewById(rootView, id);
      if (sgoEndDiscountValueDecimals == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.sgoEndPayment;
      TextView sgoEndPayment = ViewBindings.findChildViewById(rootView, id);
      if (sgoEndPayment == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.sgoEndPaymentIcon;
      ImageView sgoEndPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (sgoEndPaymentIcon == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.sgoEndPaymentValue;
      TextView sgoEndPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (sgoEndPaymentValue == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.smileyContainer;
      LinearLayout smileyContainer = ViewBindings.findChildViewById(rootView, id);
      if (smileyContainer == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.smileyKoButton;
      View smileyKoButton = ViewBindings.findChildViewById(rootView, id);
      if (smileyKoButton == null) {
        break missingId;
      }
      // Each smiley view is wrapped right after its own lookup. A Ko button that is present but
      // fails inside CardItemBinding.bind stops bind before the Meh and Super ids are checked.
      CardItemBinding binding_smileyKoButton = CardItemBinding.bind(smileyKoButton);

      id = fr.valtavik.fidelite.R.id.smileyMehButton;
      View smileyMehButton = ViewBindings.findChildViewById(rootView, id);
      if (smileyMehButton == null) {
        break missingId;
      }
      CardItemBinding binding_smileyMehButton = CardItemBinding.bind(smileyMehButton);

      id = fr.valtavik.fidelite.R.id.smileySuperButton;
      View smileySuperButton = ViewBindings.findChildViewById(rootView, id);
      if (smileySuperButton == null) {
        break missingId;
      }
      CardItemBinding binding_smileySuperButton = CardItemBinding.bind(smileySuperButton);

      id = fr.valtavik.fidelite.R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.topMessage;
      TextView topMessage = ViewBindings.findChildViewById(rootView, id);
      if (topMessage == null) {
        break missingId;
      }

      // Runs only when all twenty-five lookups succeeded; the root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new SgoEndBinding((FrameLayout) rootView, binding_actionBar, backButton, emoji,
          evalItems, binding_loader, recapContainer, recapSeparator, savingLabelIcon,
          savingLabelValue, sgoEndAmountValue, sgoEndAmountValueDecimals, sgoEndDiscountValue,
          sgoEndDiscountValueDecimals, sgoEndPaymentIcon, sgoEndPaymentValue, binding_smileyKoButton,
          binding_smileyMehButton, binding_smileySuperButton, topMessage);
    }
    // Resolves the id left by the failed step into its package:id/name form, for example ending in
    // id/topLabel when that was the first absent view. The package part follows whichever resource
    // class defined the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
