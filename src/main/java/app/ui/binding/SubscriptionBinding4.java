/*
 * Gives typed access to a subscription screen built on a ConstraintLayout root, mixing plain
 * widgets with bindings built from included child views. The static bind method checks twenty-one
 * ids beneath the given view in a fixed order. Plain widgets are cast to their expected types,
 * while included views are handed to their own binding classes' bind methods, which run their own
 * checks. Seventeen of the results, plus the root, reach the constructor, which only stores them
 * in final fields. Four other ids must be present with the right types but are checked only.
 * getRoot returns the root passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

/**
 * Seven fields are nested bindings (actionBar, itemFriendInvite, itemSubscriptionManage, loader,
 * subscriptionPriceRates, subscriptionPriceRecurrentRates, subscriptionStatus) built from included child views; the rest
 * are plain widgets.
 */
public final class SubscriptionBinding4 implements ViewBinding {
  public final ConstraintLayout root;

  public final ActionBarBinding actionBar;

  /**
   * A RecyclerView found under the advantages id; its adapter is set elsewhere.
   */
  public final RecyclerView advantages;

  public final MaterialButton continueButton;

  public final MaterialButton faqButton;

  public final MenuItemBinding itemFriendInvite;

  public final MenuItemBinding itemSubscriptionManage;

  /**
   * A LinearLayout found under legalNoticeLayout, separate from the tvLegalNotice TextView kept in
   * tvLegalNotice.
   */
  public final LinearLayout legalNoticeLayout;

  public final ProgressBinding loader;

  public final RatesBinding subscriptionPriceRates;

  public final RatesBinding2 subscriptionPriceRecurrentRates;

  public final ExpirationBinding subscriptionStatus;

  /**
   * bind fills this from the tvAdvantageLabel id.
   */
  public final TextView tvAdvantageLabel;

  /**
   * bind fills this from the tvDetailsInfo id, even though the field name has no tv prefix.
   */
  public final TextView detailsInfo;

  public final TextView tvLegalNotice;

  public final TextView tvOutro;

  /**
   * bind fills this from the tvSavingsAmount id.
   */
  public final TextView savingsAmount;

  /**
   * bind fills this from the tvSubscriptionOptionTitle id.
   */
  public final TextView subscriptionOptionTitle;

  /**
   * Many parameters share a type: six TextViews (advantageLabel through subscriptionOptionTitle),
   * two MaterialButtons (continueButton, faqButton) and two MenuItemBindings (friendInvite,
   * subscriptionManage). Swapping two of the same type compiles and silently fills the wrong
   * fields, so callers must keep this exact order. The parameters friendInvite,
   * subscriptionManage, priceRates, priceRecurrentRates, advantageLabel, legalNotice and outro are
   * stored under differently named fields.
   */
  public SubscriptionBinding4(final ConstraintLayout root, final ActionBarBinding actionBar,
      final RecyclerView advantages, final MaterialButton continueButton,
      final MaterialButton faqButton, final MenuItemBinding friendInvite,
      final MenuItemBinding subscriptionManage, final LinearLayout legalNoticeLayout,
      final ProgressBinding loader, final RatesBinding priceRates,
      final RatesBinding2 priceRecurrentRates, final ExpirationBinding subscriptionStatus,
      final TextView advantageLabel, final TextView detailsInfo, final TextView legalNotice,
      final TextView outro, final TextView savingsAmount, final TextView subscriptionOptionTitle) {
    this.root = root;
    this.actionBar = actionBar;
    this.advantages = advantages;
    this.continueButton = continueButton;
    this.faqButton = faqButton;
    this.itemFriendInvite = friendInvite;
    this.itemSubscriptionManage = subscriptionManage;
    this.legalNoticeLayout = legalNoticeLayout;
    this.loader = loader;
    this.subscriptionPriceRates = priceRates;
    this.subscriptionPriceRecurrentRates = priceRecurrentRates;
    this.subscriptionStatus = subscriptionStatus;
    this.tvAdvantageLabel = advantageLabel;
    this.detailsInfo = detailsInfo;
    this.tvLegalNotice = legalNotice;
    this.tvOutro = outro;
    this.savingsAmount = savingsAmount;
    this.subscriptionOptionTitle = subscriptionOptionTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Lookups run in declaration order from actionBar to tvSubscriptionOptionTitle, and the first
   * absent id ends the method. For example, a layout missing both advantages and tvOutro reports
   * only advantages. A view that is found but has another widget type fails at its cast with a
   * ClassCastException instead.
   */
  public static SubscriptionBinding4 bind(View view) {
    // A missing child view fails with its resource name.
    final int actionBar = R.id.actionBar;
    final var actionBarChild = androidx.viewbinding.ViewBindings.findChildViewById(view, actionBar);
    if (actionBarChild == null) {
      final var missingId = view.getResources().getResourceName(actionBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ActionBarBinding.bind performs its own lookups inside the included view; an exception from
    // it leaves this method unchanged and may name an id from that included layout.
    final ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBarChild);
    final int advantages = R.id.advantages;
    final var advantagesChild = androidx.viewbinding.ViewBindings.findChildViewById(view, advantages);
    if (advantagesChild == null) {
      final var missingId = view.getResources().getResourceName(advantages);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final RecyclerView advantagesList = (RecyclerView) advantagesChild;
    // barrierAmount must be a ConstraintLayout Barrier for bind to succeed; the constructor takes
    // no parameter for it.
    final int barrierAmount = R.id.barrierAmount;
    final var barrierAmountChild = androidx.viewbinding.ViewBindings.findChildViewById(view, barrierAmount);
    if (barrierAmountChild == null) {
      final var missingId = view.getResources().getResourceName(barrierAmount);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final Barrier barrier = (Barrier) barrierAmountChild;
    // cardSubscription must be a MaterialCardView for bind to succeed, although no field keeps it.
    final int cardSubscription = R.id.cardSubscription;
    final var cardSubscriptionChild = androidx.viewbinding.ViewBindings.findChildViewById(view, cardSubscription);
    if (cardSubscriptionChild == null) {
      final var missingId = view.getResources().getResourceName(cardSubscription);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final MaterialCardView subscriptionCard = (MaterialCardView) cardSubscriptionChild;
    final int continueButton = R.id.continueButton;
    final var continueButtonChild = androidx.viewbinding.ViewBindings.findChildViewById(view, continueButton);
    if (continueButtonChild == null) {
      final var missingId = view.getResources().getResourceName(continueButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final MaterialButton continueAction = (MaterialButton) continueButtonChild;
    final int faqButton = R.id.faqButton;
    final var faqButtonChild = androidx.viewbinding.ViewBindings.findChildViewById(view, faqButton);
    if (faqButtonChild == null) {
      final var missingId = view.getResources().getResourceName(faqButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final MaterialButton faq = (MaterialButton) faqButtonChild;
    // itemFriendInvite and itemSubscriptionManage both go through MenuItemBinding.bind, so each
    // must be an instance of the layout that class expects. They end up as two independent
    // bindings.
    final int itemFriendInvite = R.id.itemFriendInvite;
    final var itemFriendInviteChild = androidx.viewbinding.ViewBindings.findChildViewById(view, itemFriendInvite);
    if (itemFriendInviteChild == null) {
      final var missingId = view.getResources().getResourceName(itemFriendInvite);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final MenuItemBinding friendInviteBinding = MenuItemBinding.bind(itemFriendInviteChild);
    final int itemSubscriptionManage = R.id.itemSubscriptionManage;
    final var itemSubscriptionManageChild = androidx.viewbinding.ViewBindings.findChildViewById(view, itemSubscriptionManage);
    if (itemSubscriptionManageChild == null) {
      final var missingId = view.getResources().getResourceName(itemSubscriptionManage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final MenuItemBinding subscriptionManageBinding = MenuItemBinding.bind(itemSubscriptionManageChild);
    final int legalNoticeLayout = R.id.legalNoticeLayout;
    final var legalNoticeLayoutChild = androidx.viewbinding.ViewBindings.findChildViewById(view, legalNoticeLayout);
    if (legalNoticeLayoutChild == null) {
      final var missingId = view.getResources().getResourceName(legalNoticeLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayout legalNoticeContainer = (LinearLayout) legalNoticeLayoutChild;
    final int loader = R.id.loader;
    final var loaderChild = androidx.viewbinding.ViewBindings.findChildViewById(view, loader);
    if (loaderChild == null) {
      final var missingId = view.getResources().getResourceName(loader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ProgressBinding.bind checks the included loader view the same way, and any failure
    // propagates from here.
    final ProgressBinding loaderBinding = ProgressBinding.bind(loaderChild);
    final int subscriptionPriceRates = R.id.subscriptionPriceRates;
    final var subscriptionPriceRatesChild = androidx.viewbinding.ViewBindings.findChildViewById(view, subscriptionPriceRates);
    if (subscriptionPriceRatesChild == null) {
      final var missingId = view.getResources().getResourceName(subscriptionPriceRates);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // subscriptionPriceRates and subscriptionPriceRecurrentRates use different binding classes, so each id must point to
    // the layout its own class expects.
    final RatesBinding priceRatesBinding = RatesBinding.bind(subscriptionPriceRatesChild);
    final int subscriptionPriceRecurrentRates = R.id.subscriptionPriceRecurrentRates;
    final var subscriptionPriceRecurrentRatesChild = androidx.viewbinding.ViewBindings.findChildViewById(view, subscriptionPriceRecurrentRates);
    if (subscriptionPriceRecurrentRatesChild == null) {
      final var missingId = view.getResources().getResourceName(subscriptionPriceRecurrentRates);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final RatesBinding2 priceRecurrentRatesBinding = RatesBinding2.bind(subscriptionPriceRecurrentRatesChild);
    // The subscriptionStatus view is bound through ExpirationBinding, so it must have the layout
    // that class expects.
    final int subscriptionStatus = R.id.subscriptionStatus;
    final var subscriptionStatusChild = androidx.viewbinding.ViewBindings.findChildViewById(view, subscriptionStatus);
    if (subscriptionStatusChild == null) {
      final var missingId = view.getResources().getResourceName(subscriptionStatus);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ExpirationBinding statusBinding = ExpirationBinding.bind(subscriptionStatusChild);
    final int tvAdvantageLabel = R.id.tvAdvantageLabel;
    final var tvAdvantageLabelChild = androidx.viewbinding.ViewBindings.findChildViewById(view, tvAdvantageLabel);
    if (tvAdvantageLabelChild == null) {
      final var missingId = view.getResources().getResourceName(tvAdvantageLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView advantageLabelText = (TextView) tvAdvantageLabelChild;
    final int tvDetailsInfo = R.id.tvDetailsInfo;
    final var tvDetailsInfoChild = androidx.viewbinding.ViewBindings.findChildViewById(view, tvDetailsInfo);
    if (tvDetailsInfoChild == null) {
      final var missingId = view.getResources().getResourceName(tvDetailsInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView detailsInfoText = (TextView) tvDetailsInfoChild;
    final int tvLegalNotice = R.id.tvLegalNotice;
    final var tvLegalNoticeChild = androidx.viewbinding.ViewBindings.findChildViewById(view, tvLegalNotice);
    if (tvLegalNoticeChild == null) {
      final var missingId = view.getResources().getResourceName(tvLegalNotice);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView legalNoticeText = (TextView) tvLegalNoticeChild;
    final int tvOutro = R.id.tvOutro;
    final var tvOutroChild = androidx.viewbinding.ViewBindings.findChildViewById(view, tvOutro);
    if (tvOutroChild == null) {
      final var missingId = view.getResources().getResourceName(tvOutro);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView outroText = (TextView) tvOutroChild;
    final int tvSavingsAmount = R.id.tvSavingsAmount;
    final var tvSavingsAmountChild = androidx.viewbinding.ViewBindings.findChildViewById(view, tvSavingsAmount);
    if (tvSavingsAmountChild == null) {
      final var missingId = view.getResources().getResourceName(tvSavingsAmount);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView savingsAmountText = (TextView) tvSavingsAmountChild;
    // tvSavingsSince and the following tvSavingsTitle must both be present as TextViews, though
    // neither is passed to the constructor.
    final int tvSavingsSince = R.id.tvSavingsSince;
    final var tvSavingsSinceChild = androidx.viewbinding.ViewBindings.findChildViewById(view, tvSavingsSince);
    if (tvSavingsSinceChild == null) {
      final var missingId = view.getResources().getResourceName(tvSavingsSince);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView savingsSinceText = (TextView) tvSavingsSinceChild;
    final int tvSavingsTitle = R.id.tvSavingsTitle;
    final var tvSavingsTitleChild = androidx.viewbinding.ViewBindings.findChildViewById(view, tvSavingsTitle);
    if (tvSavingsTitleChild == null) {
      final var missingId = view.getResources().getResourceName(tvSavingsTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView savingsTitleText = (TextView) tvSavingsTitleChild;
    // The last lookup; it fills the subscriptionOptionTitle field.
    final int tvSubscriptionOptionTitle = R.id.tvSubscriptionOptionTitle;
    final var tvSubscriptionOptionTitleChild = androidx.viewbinding.ViewBindings.findChildViewById(view, tvSubscriptionOptionTitle);
    if (tvSubscriptionOptionTitleChild == null) {
      final var missingId = view.getResources().getResourceName(tvSubscriptionOptionTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView optionTitleText = (TextView) tvSubscriptionOptionTitleChild;
    // Arguments follow the constructor's parameter order; with so many shared types, reordering
    // any of them here would compile and misplace views. The root cast also runs here, after all
    // twenty-one lookups succeeded.
    final var binding = new SubscriptionBinding4((ConstraintLayout) view, actionBarBinding, advantagesList,
        continueAction, faq, friendInviteBinding, subscriptionManageBinding, legalNoticeContainer,
        loaderBinding, priceRatesBinding, priceRecurrentRatesBinding, statusBinding, advantageLabelText,
        detailsInfoText, legalNoticeText, outroText, savingsAmountText, optionTitleText);
    return binding;
  }
}
