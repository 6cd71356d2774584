/*
 * Builds a swipeable stack of offer cards from the view model's offersList and turns swipes into
 * clip or skip actions. During construction every component's view is handed to the Injector's
 * newOffers factory, together with onRefresh, an empty-view callback and a swipe callback, which
 * yields offersController; the init block then observes selectedStore, allOffers, ratingStatus,
 * askForLocationState and offersList. Each offersList emission maps each offer by its type to a
 * CouponItem holding one content card, drops types it does not handle, and then either fills
 * cardStack or shows the empty view. storeCode for the footer actions comes from the last
 * selectedStore emission seen before that mapping, and is null until one arrives.
 */
package app.offers4

import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.screens.components.CardStyles
import app.ui2.ChipSection as CouponCard
import app.ui2.ProductCardSection as CouponItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import offercards.PartnerOfferCard
import offercards.ProductOfferCard
import offercards.ThemedOfferCard
import offercards.VisualOfferCard
import java.util.LinkedHashSet

/**
 * viewModel is cast to NewOffersViewModel with a hard cast throughout, so each of those casts
 * throws ClassCastException if the base screen holds another type; the overrides at the end return
 * the same component instances that were wired into offersController.
 */
class NewOffersScreen(val connectedState: session.ConnectedState) :
    screens.BaseOffersScreen(connectedState) {

    internal val log = logging.Logger("NewOffersScreen")

    /**
     * Reloads offers without showing the loader; it is passed both to the newOffers factory and,
     * in init, to setRefreshAction.
     */
    private val onRefresh: () -> Unit = {
        launchSafe(showLoader = false) { reloadOffers() }
    }

    /**
     * Header component whose data is rebuilt from the size of allOffers, not from the number of
     * cards built from offersList.
     */
    private val offersList = header.OffersHeader(connectedState)
    /**
     * Stack of CouponItems; the swipe callback looks up the swiped card by indexing its items with
     * the top position it receives.
     */
    private val cardStack = components.ItemList(components.ItemListView.Layout.Stack)

    /**
     * Its viewModel is cast to ProductReviewVC in the ratingStatus observer, which hides it unless
     * the status is Reviews.
     */
    private val progressState = loading.Loader()
    /**
     * The trailing lambda reloads offers the same way onRefresh does.
     */
    private val emptyView = placeholders.EmptyStatePanel(
        15, null, null, null, null,
        { launchSafe(showLoader = false) { reloadOffers() } }
    )
    private val toolbar = components.TopBar()
    /**
     * The same dialog holder is passed to the footer actions of the "P", "T", "E"/"F" and discount
     * card types.
     */
    private val dialog = dialogs.DialogHolder()
    private val snackbar = tech.skot.core.components.presented.a_2()

    /**
     * The last two lambdas are given to the factory: the first shows the empty view, and the
     * second receives a swipe direction and the top card's position in cardStack.items.
     */
    val offersController: OffersCardStackScreen = app.checkout.Injector.views.newOffers(
        this,
        offersList.view,
        dialog.view,
        cardStack.view,
        toolbar.view,
        progressState.viewModel,
        emptyView.view as states.StateView,
        snackbar.f,
        onRefresh,
        app.checkout.Injector.strings.newOffersTagline(),
        { showEmptyView(true) },
        { direction, zIndex ->
            log.debug("onSwiped:$direction, top position=$zIndex")
            // ordinals 1 and 2 clip the top offer, 0 and 3 skip it
            when (direction.ordinal) {
                // Clipping is allowed only for a card that is not upcoming and whose type is
                // outside the listed set; a refused card is rewound instead.
                1, 2 -> {
                    try {
                        // The safe cast gives null when the item is not a CouponItem; any
                        // exception thrown by the lookup itself is caught and logged below.
                        val couponItem = cardStack.items[zIndex] as? CouponItem
                        val offerType = couponItem?.type
                        // A null couponItem makes both tests pass, because isUpcoming != true
                        // holds and a null type is not in the list, so it goes on to the couponId
                        // null check. For example, a "C" item that is not upcoming passes, while a
                        // "K" item is rewound.
                        if (couponItem?.isUpcoming != true && offerType !in listOf(
                                "E",
                                "F",
                                "K",
                                "L",
                                "Ad",
                                "J",
                                "N"
                            )
                        ) {
                            // Reading couponId through couponItem?. means a non-null clipKey also
                            // proves couponItem is non-null, which lets the next line use
                            // couponItem.couponKey without a safe call.
                            val clipKey = couponItem?.couponId
                            if (clipKey != null) {
                                val couponKey = coupons.CouponKey(clipKey, couponItem.couponKey)
                                // The clip runs in a coroutine, so the swipe callback returns at
                                // once; failures are handled by launchSafe rather than by the
                                // catch below.
                                launchSafe(showLoader = false) {
                                    (viewModel as NewOffersViewModel).clip(couponKey)
                                }
                            } else {
                                // Reached both when there is no CouponItem at that position and
                                // when its couponId is null.
                                log.error("couponItem is null, cannot clip")
                            }
                        } else {
                            log.debug("Not activable offer")
                            // The controller is asked to rewind the card with the same direction
                            // it was swiped in, so it returns to the top of the stack.
                            offersController.rewind(direction)
                            launchSafe(showLoader = false) {
                                showSnackBar()
                            }
                            // Calling showEmptyView(false) also cancels any pending job that would
                            // show the empty view, so a rewound card is not hidden behind it.
                            showEmptyView(false)
                        }

                    } catch (e: Exception) {
                        // Exceptions are logged and swallowed, so a failed lookup leaves the swipe
                        // as it happened with no rewind.
                        log.exception("Could not find offer to clip", e)
                    }
                }

                0, 3 -> {
                    try {
                        // The hard cast throws for a non-CouponItem item, which is caught below;
                        // the set keeps insertion order, and skipping the same id again leaves it
                        // where it was.
                        skippedCoupons.add((cardStack.items[zIndex] as CouponItem).couponId)
                    } catch (e: Exception) {
                        log.exception("Could not find offer to skip", e)
                    }
                }
            }
        }
    )

    /**
     * Filled only by the skip branch of the swipe callback and not read anywhere in this class.
     */
    val skippedCoupons = LinkedHashSet<String?>()

    /**
     * Given to every content card as its skip handler; it goes through offersController.skipCard
     * and does not change cardStack directly.
     */
    private val onSkipAction: () -> Unit = {
        offersController.skipCard()
    }

    /**
     * Calls clipCard on the controller first and then launches the clip in a coroutine; it is
     * wrapped by the partner, themed and discount clip actions.
     */
    private val onClipAction: (coupons.CouponKey) -> Unit = { couponKey ->
        offersController.clipCard()
        launchSafe(showLoader = false) {
            (viewModel as NewOffersViewModel).clip(couponKey)
        }
    }

    /**
     * Set on each selectedStore emission, including back to null when the emission or its store is
     * null.
     */
    private var store: Store? = null
    /**
     * Holds the job started by showEmptyView(true), so that the next call can cancel it before it
     * runs.
     */
    private var loadJob: Job? = null

    init {
        (offersController as components.ViewProxy).setRefreshAction(onRefresh)
        observe((viewModel as NewOffersViewModel).selectedStore) { store = it?.store }
        // Replaces the header data on every emission with the offer count and an action that opens
        // all offers.
        observe((viewModel as NewOffersViewModel).allOffers) {
            offersList.setData(
                header.OffersHeaderView.Data(
                    it.size,
                    null,
                    uimodel.ActionModel(ShowAllOffersAction(this@NewOffersScreen))
                )
            )
        }
        observe((viewModel as NewOffersViewModel).ratingStatus) {
            (progressState.viewModel as productreview.ProductReviewVC).setHidden(it !is fr.valtavik.fidelite.model.models.product_review.ProductRatingStatus.Reviews)
        }
        observe((viewModel as NewOffersViewModel).askForLocationState) {
            // Any state other than Granted shows the location prompt and switches the accent to
            // the warning color; Granted hides the prompt and restores the regular color.
            val needsLocation = it !is location.LocationState.Granted
            offersController.showLocationPrompt(needsLocation)
            if (needsLocation) {
                offersController.setAccentColor(app.checkout.Injector.colors.warning())
            } else {
                offersController.setAccentColor(app.checkout.Injector.colors.regular())
            }
        }
        // Builds a new list on each emission, so setItems replaces the whole stack rather than
        // appending to it.
        observe((viewModel as NewOffersViewModel).offersList) { offersListItem ->
            val offerItemList = ArrayList<CouponItem>()
            offersListItem.forEach {
                // Read for each offer, so a store change between emissions affects only cards
                // built afterwards.
                val storeCode = store?.code
                val onStoreMissing = OpenStoreAction(this@NewOffersScreen)
                // All cards share the NEW_OFFER chip style and the standard card palette; only the
                // content card and its actions differ by type.
                val source = CouponCard.ChipStyle.NEW_OFFER
                val type = it.type
                val cardStyle = CardStyles.standard
                val custom = it.custom
                // Each branch yields a CouponItem or null. A missing couponId or couponKey throws
                // CasinoException, which is not caught in this block and so stops the mapping of
                // the remaining offers.
                val activatedOffer = when (type) {
                    "J" -> {
                        val offerType = theme.Palettes.colorsOf(cardStyle)
                        val deposit = app.checkout.Injector.colors.cardBackground()
                        val shippingFee =
                            uimodel.ImageSource(it.imageUrl, app.checkout.Injector.icons.offerPlaceholder())
                        // The upcoming flag is derived from the offer's start and end dates and is
                        // passed straight into the CouponItem.
                        val requiresAgent = availability.OfferAvailability(
                            it.startDate,
                            it.endDate,
                            "NewOffersScreen"
                        ).isUpcoming
                        // The quiz content card gets the image, the discount text, the couponId
                        // and the skip handler, but no clip action.
                        val offer = app.offers.QuizNode(
                            connectedState,
                            shippingFee,
                            custom.discountText,
                            it.couponId,
                            onSkipAction
                        )
                        val couponItem = CouponItem(
                            source,
                            type,
                            it.couponId ?: throw CasinoException("Please set couponId in builder", null),
                            it.couponKey ?: throw CasinoException("Please set couponKey in builder", null),
                            requiresAgent,
                            offerType,
                            null,
                            null,
                            null,
                            0.5f,
                            deposit,
                            null
                        )
                        // Each CouponItem holds exactly one content card, installed through
                        // replaceItems.
                        couponItem.content.replaceItems(listOf(offer))
                        couponItem
                    }

                    "L" -> {
                        // An offer of type "L" produces a card only when its custom type is also
                        // "L"; any other custom type yields null and is dropped.
                        when (custom.type) {
                            "L" -> {
                                val offerType = theme.Palettes.colorsOf(cardStyle)
                                val deposit = app.checkout.Injector.colors.cardBackground()
                                val shippingFee =
                                    uimodel.ImageSource(it.imageUrl,
                                        app.checkout.Injector.icons.offerPlaceholder()
                                    )
                                val requiresAgent = availability.OfferAvailability(
                                    it.startDate,
                                    it.endDate,
                                    "NewOffersScreen"
                                ).isUpcoming
                                // The visual card takes the picture URL from custom.visual, and
                                // its footer action gets onStoreMissing for the case where no
                                // store code is set.
                                val offer = VisualOfferCard(
                                    shippingFee,
                                    custom.visual?.pictureUrl,
                                    onSkipAction,
                                    VisualFooterAction(
                                        it,
                                        connectedState,
                                        storeCode,
                                        onSkipAction,
                                        onStoreMissing
                                    )
                                )
                                val couponItem = CouponItem(
                                    source,
                                    type,
                                    it.couponId ?: throw CasinoException("Please set couponId in builder", null),
                                    it.couponKey ?: throw CasinoException("Please set couponKey in builder", null),
                                    requiresAgent,
                                    offerType,
                                    null,
                                    null,
                                    null,
                                    0.5f,
                                    deposit,
                                    null
                                )
                                couponItem.content.replaceItems(listOf(offer))
                                couponItem
                            }

                            else -> {
                                // only custom type "L" is shown for this offer type
                                null
                            }
                        }
                    }

                    "P" -> {
                        val offerType = theme.Palettes.colorsOf(cardStyle)
                        val deposit = app.checkout.Injector.colors.cardBackground()
                        val shippingFee =
                            uimodel.ImageSource(it.imageUrl,
                                app.checkout.Injector.icons.offerPlaceholder()
                            )
                        val requiresAgent = availability.OfferAvailability(
                            it.startDate,
                            it.endDate,
                            "NewOffersScreen"
                        ).isUpcoming

                        // The partner card receives both the logo and the custom picture, and
                        // wraps onClipAction together with the offer in its clip action.
                        val offer = PartnerOfferCard(
                            it.logoUrl,
                            custom.pictureUrl,
                            shippingFee,
                            onSkipAction,
                            PartnerClipAction(onClipAction, it),
                            PartnerFooterAction(it, connectedState, storeCode, dialog)
                        )
                        val couponItem = CouponItem(
                            source,
                            type,
                            it.couponId ?: throw CasinoException("Please set couponId in builder", null),
                            it.couponKey ?: throw CasinoException("Please set couponKey in builder", null),
                            requiresAgent,
                            offerType,
                            null,
                            null,
                            null,
                            0.5f,
                            deposit,
                            null
                        )
                        couponItem.content.replaceItems(listOf(offer))
                        couponItem
                    }

                    "T" -> {
                        val offerType = theme.Palettes.colorsOf(cardStyle)
                        val deposit = app.checkout.Injector.colors.cardBackground()
                        val shippingFee =
                            uimodel.ImageSource(it.imageUrl,
                                app.checkout.Injector.icons.offerPlaceholder()
                            )
                        val requiresAgent = availability.OfferAvailability(
                            it.startDate,
                            it.endDate,
                            "NewOffersScreen"
                        )
                        // An upcoming offer carries its startLabel into the card, while an
                        // available one uses the Available state.
                        val availabilityState =
                            if (requiresAgent.isUpcoming) ThemedOfferCard.Availability.Upcoming(requiresAgent.startLabel)
                            else ThemedOfferCard.Availability.Available

                        val offer = ThemedOfferCard(
                            shippingFee,
                            it.logoUrl,
                            availabilityState,
                            custom.label,
                            onSkipAction,
                            ThemedClipAction(onClipAction, it),
                            ThemedFooterAction(it, connectedState, storeCode, dialog)
                        )
                        // The type is written as the literal "T" here, which is the same value the
                        // branch matched on.
                        val couponItem = CouponItem(
                            source,
                            "T",
                            it.couponId ?: throw CasinoException("Please set couponId in builder", null),
                            it.couponKey ?: throw CasinoException("Please set couponKey in builder", null),
                            requiresAgent.isUpcoming,
                            offerType,
                            null,
                            null,
                            null,
                            0.5f,
                            deposit,
                            null
                        )
                        couponItem.content.replaceItems(listOf(offer))
                        couponItem
                    }

                    "E", "F" -> {
                        val offerType = theme.Palettes.colorsOf(cardStyle)
                        val deposit = app.checkout.Injector.colors.cardBackground()
                        val shippingFee =
                            uimodel.ImageSource(it.imageUrl,
                                app.checkout.Injector.icons.offerPlaceholder()
                            )
                        // This branch computes no availability: the upcoming flag below is always
                        // false, so for "E" and "F" only the type list in the swipe callback
                        // blocks clipping.
                        val offer = app.offers.OfferContentHolder(
                            shippingFee,
                            custom.discountText,
                            it.type,
                            custom.label,
                            custom.sticker,
                            custom.highlighted ?: false,
                            InfoFooterAction(it, connectedState, storeCode, dialog),
                            onSkipAction
                        )
                        val couponItem = CouponItem(
                            source,
                            type,
                            it.couponId ?: throw CasinoException("Please set couponId in builder", null),
                            it.couponKey ?: throw CasinoException("Please set couponKey in builder", null),
                            false,
                            offerType,
                            null,
                            null,
                            null,
                            0.5f,
                            deposit,
                            null
                        )
                        couponItem.content.replaceItems(listOf(offer))
                        couponItem
                    }

                    "N", "K" -> {
                        val offerType = theme.Palettes.colorsOf(cardStyle)
                        val deposit = app.checkout.Injector.colors.cardBackground()
                        val shippingFee =
                            uimodel.ImageSource(it.imageUrl,
                                app.checkout.Injector.icons.offerPlaceholder()
                            )
                        // Only isUpcoming from this availability is used, and it goes to the
                        // CouponItem; the product card gets no availability state.
                        val requiresAgent = availability.OfferAvailability(
                            it.startDate,
                            it.endDate,
                            "NewOffersScreen"
                        )
                        // The product card is given the couponId and couponKey directly, along
                        // with the type, so it can work with the coupon itself.
                        val offer = ProductOfferCard(
                            connectedState,
                            shippingFee,
                            custom.discountText,
                            it.logoUrl,
                            custom.sticker,
                            it.couponId,
                            it.couponKey,
                            it.type,
                            onSkipAction
                        )

                        val couponItem = CouponItem(
                            source,
                            type,
                            it.couponId ?: throw CasinoException("Please set couponId in builder", null),
                            it.couponKey ?: throw CasinoException("Please set couponKey in builder", null),
                            requiresAgent.isUpcoming,
                            offerType,
                            null,
                            null,
                            null,
                            0.5f,
                            deposit,
                            null
                        )
                        couponItem.content.replaceItems(listOf(offer))
                        couponItem
                    }

                    "C", "D", "G", "S" -> {
                        val offerType = theme.Palettes.colorsOf(cardStyle)
                        val deposit = app.checkout.Injector.colors.cardBackground()
                        val shippingFee =
                            uimodel.ImageSource(it.imageUrl,
                                app.checkout.Injector.icons.offerPlaceholder()
                            )
                        val requiresAgent =
                            availability.OfferAvailability(
                                it.startDate,
                                it.endDate,
                                "NewOffersScreen"
                            )
                        val discount = it.discount
                        // The discount value is paired with a label formatted from its unit.
                        val discountLabel = offercards.DiscountValue(
                            discount.value,
                            formatting.Formats.unitLabel(discount.unit)
                        )
                        // Picks the highlight color from the upcoming flag, which is the only way
                        // availability shows on a discount card.
                        val warningText =
                            if (requiresAgent.isUpcoming) app.checkout.Injector.colors.upcoming()
                            else app.checkout.Injector.colors.available()
                        val offer = offercards.DiscountOfferCard(
                            shippingFee,
                            it.logoUrl,
                            custom.label,
                            discountLabel,
                            warningText,
                            onSkipAction,
                            DiscountClipAction(onClipAction, it),
                            DiscountFooterAction(it, connectedState, storeCode, dialog)
                        )
                        val couponItem = CouponItem(
                            source,
                            type,
                            it.couponId ?: throw CasinoException("Please set couponId in builder", null),
                            it.couponKey ?: throw CasinoException("Please set couponKey in builder", null),
                            requiresAgent.isUpcoming,
                            offerType,
                            null,
                            null,
                            null,
                            0.5f,
                            deposit,
                            null
                        )
                        couponItem.content.replaceItems(listOf(offer))
                        couponItem
                    }

                    else -> {
                        // Unknown types are reported and produce no card; for example "Ad" reaches
                        // this branch, because no case matches it.
                        logging.Reporter.current.report("New offers offer type :$type not handled")
                        null
                    }
                }
                activatedOffer?.let { offerItemList.add(it) }
            }
            // When every offer was dropped, or the list was empty, setItems is not called, so
            // cardStack keeps its previous items behind the empty view.
            if (offerItemList.isEmpty()) {
                showEmptyView(true)
            } else {
                cardStack.setItems(offerItemList)
                showEmptyView(false)
            }
        }
    }

    /**
     * coroutineScope makes this return only after loadOffers and any coroutines started in that
     * scope have finished.
     */
    suspend fun reloadOffers() {
        coroutineScope {
            (viewModel as NewOffersViewModel).loadOffers()
        }
    }

    /**
     * Showing the empty view is deferred to a launched job, while hiding it happens at once.
     * Cancelling loadJob first lets a later hide override an earlier show that has not run yet,
     * for example when an empty emission is followed right away by a rewind.
     */
    private fun showEmptyView(showEmptyView: Boolean) {
        log.debug("showEmptyView:$showEmptyView")
        loadJob?.cancel()
        if (showEmptyView) {
            loadJob = launchJob { offersController.setEmptyViewVisible(true) }
        } else {
            offersController.setEmptyViewVisible(false)
        }
    }

    /**
     * These overrides hand back the same instances that were wired into offersController, so the
     * base screen and the controller work on the same components.
     */
    override fun headerComponent(): components.Component = offersList
    override fun dialogComponent(): components.Component = dialog
    override fun stackComponent(): components.Component = cardStack
    override fun viewController(): components.ComponentVC = offersController
    override fun toolbarComponent(): components.TopBar = toolbar
    override fun loaderComponent(): loading.Loader = progressState
    override fun emptyStateComponent(): placeholders.EmptyStatePanel = emptyView
    override fun snackbarComponent(): components.Component = snackbar
}
