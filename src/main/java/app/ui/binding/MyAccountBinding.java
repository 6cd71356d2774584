/*
 * Binds an account screen with a LinearLayout root holding an included status card, an included
 * progress block, nine included menu rows, two buttons, a header image, a scroll view, and name
 * and version texts. bind walks twenty-two ids in a fixed order and wraps each include in its own
 * binding as soon as it is found. It casts plain views to their expected classes and keeps
 * seventeen of them in fields. It stops at the first absent id, throwing a NullPointerException
 * that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MyAccountBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike most bindings here, so the cast at the end of bind expects
   * that type.
   */
  public final LinearLayout rootView;

  public final StatusCardBinding accountSubscriptionCard;

  /**
   * btnDisconnect is typed and cast as a TextView, unlike btnModify, which is a Button.
   */
  public final TextView btnDisconnect;

  public final Button btnModify;

  public final MenuItemBinding itemAppStoreNote;

  public final MenuItemBinding itemAssistance;

  public final MenuItemBinding itemBudget;

  public final MenuItemBinding itemCasinoCard;

  public final MenuItemBinding itemCasinoDrive;

  public final MenuItemBinding itemFriendInvite;

  public final MenuItemBinding itemNoMorePapers;

  public final MenuItemBinding itemPreferences;

  public final MenuItemBinding itemTickets;

  /**
   * ivHeaderBackground holds the view found under the id ivCmax; the field and the id carry
   * different names.
   */
  public final ImageView ivHeaderBackground;

  public final ProgressBinding loader;

  /**
   * scrollView holds the view found under the id myAccountScrollView.
   */
  public final ScrollView scrollView;

  public final TextView tvName;

  public final TextView tvVersion;

  /**
   * Some parameters are named differently from their fields: itemLoyaltyCard and itemDrive land in
   * fields with other names, and ivCmax becomes ivHeaderBackground, so match arguments by
   * position, not by name.
   */
  public MyAccountBinding(LinearLayout rootView, StatusCardBinding statusCard,
      TextView btnDisconnect, Button btnModify,
      MenuItemBinding itemAppStoreNote, MenuItemBinding itemAssistance,
      MenuItemBinding itemBudget, MenuItemBinding itemLoyaltyCard,
      MenuItemBinding itemDrive, MenuItemBinding itemFriendInvite,
      MenuItemBinding itemNoMorePapers, MenuItemBinding itemPreferences,
      MenuItemBinding itemTickets, ImageView ivCmax,
      ProgressBinding loader, ScrollView scrollView, TextView tvName,
      TextView tvVersion) {
    // Every reference is stored as given. The constructor does no lookups or checks, so a direct
    // call can pass views that bind would have rejected.
    this.rootView = rootView;
    this.accountSubscriptionCard = statusCard;
    this.btnDisconnect = btnDisconnect;
    this.btnModify = btnModify;
    this.itemAppStoreNote = itemAppStoreNote;
    this.itemAssistance = itemAssistance;
    this.itemBudget = itemBudget;
    this.itemCasinoCard = itemLoyaltyCard;
    this.itemCasinoDrive = itemDrive;
    this.itemFriendInvite = itemFriendInvite;
    this.itemNoMorePapers = itemNoMorePapers;
    this.itemPreferences = itemPreferences;
    this.itemTickets = itemTickets;
    this.ivHeaderBackground = ivCmax;
    this.loader = loader;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MyAccountBinding bind(View rootView) {
    int id;
    // The ids are tried in alphabetical order of their names, and the first missing one in that
    // order is reported even if later ones are missing too.
    missingId: {
      id = R.id.accountSubscriptionCard;
      View accountSubscriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionCard == null) {
        break missingId;
      }
      StatusCardBinding binding_accountSubscriptionCard = StatusCardBinding.bind(accountSubscriptionCard);

      id = R.id.btnDisconnect;
      TextView btnDisconnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btnModify;
      Button btnModify = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      // cardAnnex, cardEco and cardFeatures must be MaterialCardViews for bind to succeed, but
      // none is stored.
      id = R.id.cardAnnex;
      MaterialCardView cardAnnex = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAnnex == null) {
        break missingId;
      }

      id = R.id.cardEco;
      MaterialCardView cardEco = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardEco == null) {
        break missingId;
      }

      id = R.id.cardFeatures;
      MaterialCardView cardFeatures = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFeatures == null) {
        break missingId;
      }

      id = R.id.itemAppStoreNote;
      View itemAppStoreNote = ViewBindings.findChildViewById(rootView, id);
      if (itemAppStoreNote == null) {
        break missingId;
      }
      // Each menu row is wrapped right after its lookup, so its MenuItemBinding is built before
      // the next id is checked.
      MenuItemBinding binding_itemAppStoreNote = MenuItemBinding.bind(itemAppStoreNote);

      id = R.id.itemAssistance;
      View itemAssistance = ViewBindings.findChildViewById(rootView, id);
      if (itemAssistance == null) {
        break missingId;
      }
      MenuItemBinding binding_itemAssistance = MenuItemBinding.bind(itemAssistance);

      id = R.id.itemBudget;
      View itemBudget = ViewBindings.findChildViewById(rootView, id);
      if (itemBudget == null) {
        break missingId;
      }
      MenuItemBinding binding_itemBudget = MenuItemBinding.bind(itemBudget);

      id = R.id.itemCasinoCard;
      View itemLoyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (itemLoyaltyCard == null) {
        break missingId;
      }
      MenuItemBinding binding_itemLoyaltyCard = MenuItemBinding.bind(itemLoyaltyCard);

      id = R.id.itemCasinoDrive;
      View itemDrive = ViewBindings.findChildViewById(rootView, id);
      if (itemDrive == null) {
        break missingId;
      }
      MenuItemBinding binding_itemDrive = MenuItemBinding.bind(itemDrive);

      id = R.id.itemFriendInvite;
      View itemFriendInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendInvite == null) {
        break missingId;
      }
      MenuItemBinding binding_itemFriendInvite = MenuItemBinding.bind(itemFriendInvite);

      id = R.id.itemNoMorePapers;
      View itemNoMorePapers = ViewBindings.findChildViewById(rootView, id);
      if (itemNoMorePapers == null) {
        break missingId;
      }
      MenuItemBinding binding_itemNoMorePapers = MenuItemBinding.bind(itemNoMorePapers);

      id = R.id.itemPreferences;
      View itemPreferences = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferences == null) {
        break missingId;
      }
      MenuItemBinding binding_itemPreferences = MenuItemBinding.bind(itemPreferences);

      id = R.id.itemTickets;
      View itemTickets = ViewBindings.findChildViewById(rootView, id);
      if (itemTickets == null) {
        break missingId;
      }
      MenuItemBinding binding_itemTickets = MenuItemBinding.bind(itemTickets);

      id = R.id.ivCmax;
      ImageView ivCmax = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCmax == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBinding binding_loader = ProgressBinding.bind(loader);

      // myAccountConstraintLayout is a required ConstraintLayout child, separate from the
      // LinearLayout root, and is checked but not kept.
      id = R.id.myAccountConstraintLayout;
      ConstraintLayout myAccountConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myAccountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.myAccountScrollView;
      ScrollView myAccountScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (myAccountScrollView == null) {
        break missingId;
      }

      // tvAlso is likewise required only as a presence check.
      id = R.id.tvAlso;
      TextView tvAlso = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlso == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Argument order follows the constructor, which takes ivCmax before the loader. Swapping two
      // same-typed menu bindings here would still compile and would bind the wrong rows.
      return new MyAccountBinding((LinearLayout) rootView, binding_accountSubscriptionCard,
          btnDisconnect, btnModify, binding_itemAppStoreNote, binding_itemAssistance,
          binding_itemBudget, binding_itemLoyaltyCard, binding_itemDrive,
          binding_itemFriendInvite, binding_itemNoMorePapers, binding_itemPreferences,
          binding_itemTickets, ivCmax, binding_loader, myAccountScrollView, tvName, tvVersion);
    }
    // With the view for itemBudget absent, id still holds R.id.itemBudget, so the message ends in
    // id/itemBudget and the ids after it, such as itemTickets, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
