/*
 * Builds the model for the promotions home screen and keeps its view in step with the data in
 * promosData. It creates the child components first: shortcut cards, offer lists, buttons,
 * banners, an alert, a bottom sheet and a popup. It then hands their views and several click
 * callbacks to viewInjector.promos. In init, each observer subscribes to one promosData flow, or a
 * combinePair/combinePairs mix of flows, and rewrites one part of the view on every emission. The
 * one bottom sheet is shared: offer cards receive it, the payment mode sheet is displayed in it,
 * and the offers observer hides it. Init ends by starting the banner's initial load and
 * PromosLoadContinuation; onResume turns app update statuses into alerts.
 */
package app.offers4

import app.core.combinePair
import app.core.combinePairs
import cardheader.CouponsTile
import cardheader.CouponsTileView
import cardheader.update
import app.deeplink.formatDay
import app.offers.FooterLink
import app.offers.PaymentMode
import app.offers.PaymentModeSheet
import review.ReviewBanner
import review.StoreReviewScreen as ReviewScreen
import logging.Logger
import app.actions.inject
import app.bridge.Shortcuts
import app.calberix.ServicesScreen
import cs.CardRow
import cs.ItemList
import cs.ListView
import cs.Loader
import cs.Navigation
import cs.push
import app.update.AppUpdateStatusSource
import tech.skot.core.components.presented.SKAlert as Alert
import app.dialog.AlertView
import app.dialog.EventHolder as BottomSheet
import tech.skot.core.components.presented.SKBottomSheet as Popup
import app.tracking.Analytics
import app.tracking.EventCategory
import app.tracking.EventTracker
import app.tracking.Feature
import app.offers2.SessionController
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus
import fr.valtavik.fidelite.model.models.review.PollStatus
import fr.valtavik.fidelite.model.remote_config.AppUpdateStatus
import tech.skot.core.view.skSpannedString
import hf.formatWith
import app.factory.colors
import app.factory.icons
import app.factory.plurals
import app.factory.strings
import app.factory.viewInjector
import app.offers.ui.SearchBar
import prompt.PromptConfig as ThrottledClick
import app.dashboard.WebScreen
import promos2.ShortcutCard
import subscription.AccountHeader
import app.sponsorship.CardScreen
import subscription2.AccountScreen
import app.cache.awaitFirst
import tech.skot.core.components.presented.a_2
import tech.skot.core.components.presented.d_2
import app.ui2.ActionButton
import app.ui2.FooterLinkText
import app.ui2.InitialLoad
import app.ui2.ProductCardSection as OfferCard
import app.ui2.ChipSection as OfferCardView
import app.ui2.PromoBanner
import payment.CardState
import cybetia.SessionSource
import dateformat.brandIcon
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * connectedState is passed to the base screen, to the child components that take it, and to most
 * of the screens this model pushes.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class PromosViewModel(
    val connectedState: SessionSource
) : BaseLoadToCardScreen(connectedState) {

    /**
     * The Logger tag used for the network, payment-mode and error messages written below.
     */
    val logger = Logger("PromosScreen")

    override val loader = Loader()

    /**
     * The alert is used by onResume for update prompts; the popup is only given to the view and
     * exposed as refreshTimer.
     */
    val alert = Alert()
    val bottomSheet = BottomSheet()
    val popup = Popup()

    /**
     * The click logs an analytics event with promosData.analyticsContext, then asks the view to
     * open the drive feature.
     */
    val driveCard = ShortcutCard(
        strings.driveTitle,
        strings.driveSubtitle,
        icons.drive,
        true,
        onClick = {
            inject<Analytics>().logEvent(
                "open_casinodrive",
                EventCategory.PromosEvent,
                promosData.analyticsContext,
                emptyList()
            )
            view.openDrive()
        }
    )

    /**
     * Its secondary click does nothing; its main click pushes ServicesScreen.
     */
    val servicesCard = ShortcutCard(
        strings.servicesTitle,
        strings.servicesSubtitle,
        icons.services,
        false,
        onSecondaryClick = {},
        onClick = { Navigation.root.push(ServicesScreen(connectedState)) }
    )

    /**
     * The row starts as drive then services, and the antigaspi observer replaces the whole list
     * once a status arrives.
     */
    val cards = CardRow(listOf(driveCard, servicesCard))
    val banner = PromoBanner(connectedState)

    /**
     * The callback pushes MyOffersScreen and then logs the count read back from the view's
     * offersSummary, so the logged value is whatever the view holds at click time.
     */
    val offersCounter = SessionController {
        Navigation.root.push(MyOffersScreen(connectedState))
        inject<Analytics>().logEvent(
            "consulter_offres",
            EventCategory.PromosEvent,
            view.offersSummary.offersCount.toString(),
            emptyList()
        )
    }

    /**
     * The banner calls back with a product name; the poll observer stores that name on
     * reviewBanner before showing it.
     */
    val reviewBanner = ReviewBanner(connectedState) { productName ->
        Navigation.root.push(ReviewScreen(connectedState, productName))
    }

    /**
     * Its f member is handed to the view, and the poll observer calls its x member after a poll is
     * sent.
     */
    val messageBar = a_2()

    /**
     * Filled by the combined offers observer, with the highlighted offer appended last.
     */
    val offersList = ItemList(0)

    /**
     * Shared by the view and the top-offers footer link; it logs the click, then opens the
     * category screen with a null category.
     */
    val onSeeAllOffers: () -> Unit = {
        inject<Analytics>().logClick("offres_tout_voir")
        navigateTo(OffersByCategoryScreen(connectedState, null))
    }

    val topOffersList = ItemList(0)

    /**
     * Same screen as onSeeAllOffers but with the onlyForMe filter, used by the view and the
     * category footer link.
     */
    val onSeeCategory: () -> Unit = {
        navigateTo(OffersByCategoryScreen(connectedState, OffersByCategoryScreen.onlyForMe))
    }

    val categoryOffersList = ItemList(0)

    /**
     * The label is drawn at 0.8 scale; the store observer sets the badge count from the store's
     * catalogs.
     */
    val catalogsButton = ActionButton(
        icons.catalogs, null, null,
        skSpannedString { scale(0.8f, CatalogsLabel) },
        null, null, null, false, false,
        { launch(OpenCatalogs(this)) }
    )

    /**
     * The count and badge colour are set by the saved-lists observer.
     */
    val listsButton = ActionButton(
        icons.lists, null, null,
        skSpannedString { scale(0.8f, ListsLabel) },
        null, null, null, false, false,
        { navigateTo(ListsScreen(connectedState)) }
    )

    /**
     * Both searches push SearchOffersScreen; only the first logs a click, and the two differ only
     * in the boolean passed (false, then true).
     */
    val searchBar = SearchBar(
        {
            inject<Analytics>().logClick("home_barre_recherche")
            Navigation.root.push(SearchOffersScreen(connectedState, false))
        },
        null,
        { Navigation.root.push(SearchOffersScreen(connectedState, true)) }
    )

    /**
     * The first two shortcuts push screens; the last three delegate to the view.
     */
    val shortcuts = Shortcuts(
        { Navigation.root.push(CardScreen(connectedState, 0)) },
        { Navigation.root.push(InfoScreen()) },
        { view.openThirdShortcut() },
        { view.openFourthShortcut() },
        { view.openFifthShortcut() }
    )

    val couponsTile = CouponsTile(connectedState)

    val accountHeader = AccountHeader { Navigation.root.push(AccountScreen(connectedState)) }

    /**
     * The arguments are positional, so their order must match what viewInjector.promos expects.
     * The first lambda launches RefreshPromos; the second logs the live shopping event, then opens
     * the live shopping page in a WebScreen.
     */
    override val view: PromosView = viewInjector.promos(
        this,
        accountHeader.view,
        alert.view,
        topOffersList.view,
        listsButton.view,
        popup.view,
        couponsTile.view,
        catalogsButton.view,
        bottomSheet.view,
        offersList.view,
        shortcuts.view,
        loader.view,
        offersCounter.view,
        categoryOffersList.view,
        reviewBanner.view,
        searchBar.view,
        banner.view,
        cards.view,
        messageBar.f,
        { launch(RefreshPromos(this)) },
        {
            inject<Analytics>().logEvent(
                "open_liveshopping",
                EventCategory.PromosEvent,
                promosData.analyticsContext,
                emptyList()
            )
            navigateTo(WebScreen(4, strings.liveShoppingTitle, strings.liveShoppingUrl))
        },
        onSeeAllOffers,
        onSeeCategory
    )

    init {
        observe(promosData.networkConnected, false, null) { }

        // Reacts to a change only when the value is true, by launching ReloadOnReconnect; a false
        // value is only logged.
        onChange(promosData.networkConnected) { isConnected ->
            logger.debug("isNetworkConnected=$isConnected")
            if (isConnected) {
                launch(ReloadOnReconnect(this))
            }
        }

        // Starts the header in the default colour; the account observer may switch it to the card
        // colour later.
        view.setHeaderColor(colors.headerDefault)

        observe(promosData.userInfos, true, null) {
            view.setWelcomeText(formatWith(strings.welcomeUser, it.firstName))
        }

        // An Available status adds an antigaspi card, NotAvailable removes it, and any other
        // status leaves the row as it is.
        observe(promosData.antigaspiStatus, false, null) { antigaspiStatus ->
            if (antigaspiStatus is AntigaspiStatus.Available) {
                val antigaspi = antigaspiStatus.antigaspi
                // The badge uses the larger of the declared count and the summed item quantities:
                // for example, count 2 and quantities 1 and 3 give quantity 4, so max is 4.
                val count = antigaspi.count
                var quantity = 0
                for (item in antigaspi.items) {
                    quantity += item.quantity
                }
                val max = Math.max(count, quantity)
                if (max > 0) {
                    // Available items first
                    cards.setItems(
                        listOf(
                            ShortcutCard(
                                strings.antigaspiTitle,
                                strings.antigaspiAvailable,
                                icons.antigaspi,
                                false,
                                max,
                                formatDay(antigaspi.date),
                                onClick = OnAntigaspiClick(this)
                            ),
                            servicesCard,
                            driveCard
                        )
                    )
                } else {
                    // When max is 0 or less, the antigaspi card goes last, with the empty text and
                    // no date.
                    cards.setItems(
                        listOf(
                            driveCard,
                            servicesCard,
                            ShortcutCard(
                                strings.antigaspiTitle,
                                strings.antigaspiEmpty,
                                icons.antigaspi,
                                false,
                                max,
                                null,
                                onClick = OnEmptyAntigaspiClick(this)
                            )
                        )
                    )
                }
            } else if (antigaspiStatus == AntigaspiStatus.NotAvailable) {
                // Without antigaspi, only services and drive remain, in that order.
                cards.setItems(listOf(servicesCard, driveCard))
            }
        }

        // The payment mode sheet is shown only once, for the first known status
        var paymentModeShown = false
        observe(promosData.paymentMode, true, null) { status ->
            logger.debug("statusOfferTypeA Status : $status")
            // The flag is set before the sheet is displayed, so later emissions never open a
            // second one. A status not loaded yet (null) is skipped, so the first known status is
            // the one that triggers the sheet.
            if (!paymentModeShown && status != null) {
                paymentModeShown = true
                bottomSheet.display(PaymentModeSheet(connectedState, bottomSheet), true)
            }
        }

        // The header shows NoStore when there is no store state or the state has no store. In that
        // case the open/closed icon appears only if a state exists.
        observe(promosData.store, true, null) { storeState ->
            val store = storeState?.store
            val header = if (storeState == null || store == null) {
                PromosView.StoreHeader.NoStore(
                    icons.store,
                    strings.chooseStore,
                    storeState?.let { if (it.isOpen) icons.storeOpen else icons.storeClosed },
                    OnChooseStoreClick(this)
                )
            } else {
                // A type of "DRIVE" is shown as " drive"; Locale.ROOT keeps the lowercasing
                // independent of the device language.
                PromosView.StoreHeader.Selected(
                    brandIcon(store.storeType),
                    store.name,
                    OnStoreClick(this),
                    if (storeState.isOpen) icons.storeOpen else icons.storeClosed,
                    " " + storeState.type.lowercase(Locale.ROOT)
                )
            }
            view.setStoreHeader(header)
            // Shows 0 when there is no store or the store has no catalogs.
            catalogsButton.view.setCount(store?.catalogs?.size ?: 0)
        }

        // The count and its plural label come from the same size, so they always agree.
        observe(promosData.myOffers, true, null) {
            val size = it.size
            val counterView = offersCounter.view
            counterView.showCount(size)
            counterView.showLabel(plurals.offers(size))
        }

        // Both branches show the number of entries; the alert badge colour is used only when there
        // are no saved lists.
        observe(combinePair(promosData.savedLists, promosData.listEntries), true, null) { (lists, entries) ->
            if (lists.isNotEmpty()) {
                listsButton.view.setCount(entries.size)
                listsButton.view.setBadgeColor(null)
            } else {
                listsButton.view.setCount(entries.size)
                listsButton.view.setBadgeColor(colors.badgeAlert)
            }
        }

        observe(promosData.account, true, null) { account ->
            accountHeader.bind(account, false)
            // Missing or Pending.Requested counts as having no card; any other card state gets the
            // card colour and badge icon.
            val cardState = account.cardState
            val withoutCard = cardState == CardState.Missing || cardState is CardState.Pending.Requested
            if (withoutCard) {
                view.setHeaderColor(colors.headerDefault)
                view.setHeaderIcon(null)
            } else {
                view.setHeaderColor(colors.headerCard)
                view.setHeaderIcon(icons.cardBadge)
            }
        }

        observe(
            combinePairs(
                combinePair(promosData.offers, promosData.highlightedOffer),
                combinePair(promosData.store, promosData.activatedOffers)
            ),
            true,
            null
        ) { (offersAndHighlight, storeAndActivated) ->
            val (offers, highlightedOffer) = offersAndHighlight
            // Every new emission from offers, highlighted offer, store or activated offers hides
            // the offer sheet that the shared bottom sheet is showing (a zoom); the payment mode
            // sheet opened above and the type A offers' pop-in, which the card opens once its
            // offer is on the card, stay.
            if (bottomSheet.shownScreen !is AllOffersScreenModel && bottomSheet.shownScreen !is PaymentModeSheet) bottomSheet.hide()
            val (storeState, activatedOffers) = storeAndActivated
            // The highlighted offer is appended at the end. A null offer, or a null result from
            // toOfferCard, is dropped, so three offers and a null highlight give three cards.
            val offerCards = (offers + listOf(highlightedOffer)).mapNotNull { offer ->
                offer?.let {
                    toOfferCard(it, connectedState, bottomSheet, storeState?.store?.name, null, activatedOffers)
                }
            }
            // One of two tracker ids is sent, depending on whether any card was built.
            if (offerCards.isNotEmpty()) {
                inject<EventTracker>().track("hpikb4")
            } else {
                inject<EventTracker>().track("7v5plr")
            }
            offersList.setItems(offerCards)
        }

        observe(
            combinePairs(combinePair(promosData.topOffers, promosData.store), promosData.activatedOffers),
            true,
            null
        ) { (offersAndStore, activatedOffers) ->
            val (offers, storeState) = offersAndStore
            // At most five offers are shown: eight offers give five cards plus the footer, six
            // items in total.
            val offerCards = (if (offers.size > 5) offers.take(5) else offers).mapNotNull { offer ->
                toOfferCard(offer, connectedState, bottomSheet, storeState?.store?.name, null, activatedOffers)
            }
            val footerText = skSpannedString(FooterLinkText)
            val footerColor = colors.footerBackground
            val seeAllLink = FooterLink(strings.seeAll, onSeeAllOffers)
            // A new footer card is built on every emission, carrying only the "see all" link.
            val footer = OfferCard(
                OfferCardView.ChipStyle.HOME, "", "Footer", "None", false, footerText,
                null, null, null, 0.5f, footerColor, null
            )
            footer.links.setItems(listOf(seeAllLink))
            topOffersList.setItems(offerCards + footer)
        }

        observe(
            combinePairs(combinePair(promosData.categoryOffers, promosData.store), promosData.activatedOffers),
            true,
            null
        ) { (offersAndStore, activatedOffers) ->
            val (offers, storeState) = offersAndStore
            // The section is hidden when offers is null or empty, though the list is still filled
            // with the footer alone.
            view.setCategoryOffersVisible(!offers.isNullOrEmpty())
            // A null list counts as empty, and at most ten offers are kept: twelve offers give ten
            // cards plus the footer.
            val offerCards = (offers ?: emptyList()).take(10).mapNotNull { offer ->
                toOfferCard(offer, connectedState, bottomSheet, storeState?.store?.name, null, activatedOffers)
            }
            val footerText = skSpannedString(FooterLinkText)
            val footerColor = colors.footerBackground
            val seeCategoryLink = FooterLink(strings.seeAll, onSeeCategory)
            val footer = OfferCard(
                OfferCardView.ChipStyle.HOME, "", "Footer", "None", false, footerText,
                null, null, null, 0.5f, footerColor, null
            )
            footer.links.setItems(listOf(seeCategoryLink))
            categoryOffersList.setItems(offerCards + footer)
        }

        // Each coupons emission replaces the tile's content with the coupon count and a click
        // wrapped in ThrottledClick with OnCouponsThrottled and 1000L.
        observe(promosData.coupons, true, null) {
            couponsTile.update(
                CouponsTileView.Content(
                    it.size,
                    null,
                    ThrottledClick(OnCouponsClick(this), OnCouponsThrottled(), 1000L)
                )
            )
        }

        // Empty hides the banner. Review stores the product name before showing it, so the banner
        // click pushes that product. Sent logs the feature end, hides the banner, shows
        // PollEndMessage through messageBar and then launches ClosePoll. Other statuses change
        // nothing.
        observe(promosData.pollStatus, true, null) { pollStatus ->
            if (pollStatus == PollStatus.Empty) {
                reviewBanner.view.setHidden(true)
            } else if (pollStatus is PollStatus.Review) {
                reviewBanner.productName = pollStatus.poll.productName
                reviewBanner.view.setHidden(false)
            } else if (pollStatus is PollStatus.Sent) {
                inject<Analytics>().logFeature(Feature.ticket, "rateProduct_end", null)
                reviewBanner.view.setHidden(true)
                messageBar.x(
                    skSpannedString(PollEndMessage),
                    d_2.b_2.e_2,
                    icons.success,
                    colors.snackbarBackground
                )
                launchNoCrash(block = ClosePoll(this, pollStatus))
            }
        }

        // The banner's own first load runs without the screen loader.
        banner.launchNoCrash(withLoader = false, block = InitialLoad(banner))

        // Hands the screen's first load to PromosLoadContinuation, which reaches load() below.
        launchSafely { PromosLoadContinuation(this@PromosViewModel)() }
    }

    /** Everything loaded again, under the name the screen's load continuation calls it by. */
    suspend fun load() = loadAll()

    // Refreshes user and store data, then waits for the poll and anti-waste statuses
    suspend fun loadAll() {
        // The steps run in order: user, store, then the rest of promosData. Waiting for the first
        // poll status means the offers list is scrolled to the top only after that, and the
        // function returns only once an antigaspi status has also arrived.
        promosData.userInfos.refresh()
        promosData.store.refresh()
        promosData.refresh()
        promosData.pollStatus.awaitFirst()
        offersList.view.scrollToPosition(0, ListView.ScrollMode.Top)
        promosData.antigaspiStatus.awaitFirst()
    }

    override fun onResume() {
        super.onResume()
        logger.debug("onResume")
        // Required shows a single update button; Available adds a later button that runs
        // DismissUpdate. UpToDate and Error show nothing.
        inject<AppUpdateStatusSource>().observeUpdateStatus { appUpdateStatus ->
            when (appUpdateStatus) {
                is AppUpdateStatus.Required -> alert.show(
                    strings.updateRequiredTitle,
                    strings.updateRequiredMessage,
                    false,
                    mainButton = AlertView.Button(strings.update, RequiredUpdateAction(this, appUpdateStatus))
                )
                is AppUpdateStatus.Available -> alert.show(
                    strings.updateAvailableTitle,
                    strings.updateAvailableMessage,
                    true,
                    mainButton = AlertView.Button(strings.updateNow, AvailableUpdateAction(this, appUpdateStatus)),
                    secondaryButton = AlertView.Button(strings.later, DismissUpdate(this))
                )
                AppUpdateStatus.UpToDate -> {}
                AppUpdateStatus.Error -> {}
            }
        }
    }

    override fun onError(message: String?, exception: Exception) {
        // The base handling runs first, then only the message text is logged.
        super.onError(message, exception)
        logger.error("An error occurred : $message")
    }

    // The components under the names that the base screen releases them by and the screen's
    // actions (PromosScreen) reach them by.
    val profileCard get() = accountHeader
    val updateDialog get() = alert
    val allOffersAction get() = offersCounter
    val secondBanner get() = shortcuts
    val searchState get() = searchBar
    val refreshTimer get() = popup
    val firstBanner get() = banner
    val cartDialog get() = bottomSheet
    val recommendedOffers get() = topOffersList
    val sponsoredOffers get() = categoryOffersList
    val promoCard get() = couponsTile
    /**
     * The same instance as promoCard: both names return couponsTile.
     */
    val toolbarCard get() = couponsTile
    val pageState get() = loader
    val offersHeader get() = catalogsButton
    /**
     * The same list as sponsoredOffers: each getter returns the existing component rather than a
     * new one.
     */
    val categoryOffers get() = categoryOffersList
    val reviewInput get() = reviewBanner
    val searchHeader get() = listsButton
    val offersSection get() = offersList
    val cardList get() = cards
    val snackbarPresenter get() = messageBar

    /** The screen's model, under the name that its poll prompt reads it by. */
    val contract get() = stateHolder
}
