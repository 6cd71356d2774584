/*
 * Turns an Offer into UI models according to its offerType letter. createPromoScreen builds the
 * detail (zoom) screen and createCoupon builds a list cell: a BaseItemItem that carries banners, a
 * click handler and one type-specific child. Both start the same way. They wrap the offer's flags
 * in OfferFlags and its two listener values in CouponBanner, then branch on the type, so the two
 * functions have to agree on which letters they handle. Taps on a cell call createPromoScreen
 * again and pass its result to showScreen. The OfferScreenFactory object and the top-level
 * functions at the end only forward to these two functions, reordering their arguments.
 */
package app.offers4

import app.actions.ServiceLocator
import clip.OfferClip
import cybetia.SessionSource
import app.core.AppScope
import app.core.itemsOf
import app.coupon.BaseItemItem
import app.ui2.ChipSection as CouponCell
import app.ui2.ChipSection.ChipStyle
import app.ui2.EmptySpanBuilder
import dateformat.DateFormatters
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.deeplink.formatPriceWithoutCurrency
import app.deeplink.showScreen
import app.dialog.EventHolder
import app.offers4.HomeScreenContract.BatchEvent as ActivatedOffer
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.banner.CouponBanner
import app.banner.OfferFlags
import prompt.ImageWithFallback
import logging.AppLogger
import app.navigation.ActionDispatcher
import app.navigation.BaseItem
import app.navigation.CaisseActions
import app.offers.CouponOfferModel
import app.offers.CouponOfferPage
import app.offers.Discount2
import app.offers.DiscountOfferScreen
import app.offers.EmptyActionLambda
import app.offers.OfferDetailViewModel
import app.offers.OfferDetailsViewModel
import app.offers.OfferImageCard
import app.offers.OfferImageItem
import app.offers.OfferLabelsModel
import app.offers.OfferLimit
import app.offers.OfferStateItem
import app.offers.OfferStateModel
import app.offers.OfferTypeA
import app.offers.OfferDialogScreen as OfferTypeACard
import app.offers.OfferTypeAZoom
import app.offers.OfferTypeCDGSZoom
import app.offers.OfferTypeBCard
import app.offers.OfferTypeJScreen
import offercards.OfferTypeNKNewOffer
import app.offers.OfferZoomViewModel
import app.offers.OfferTypePPresenter
import app.offers.OfferTypePZoom
import app.offers.OfferTypeTSmall
import offercards.OfferTypeTZoomModel
import app.offers.OfferZoomPresenter
import app.style.HexColor
import app.style.SpanListFactory
import tech.skot.core.view.SKSpan as DateValue
import app.style.SpanStyle.Part
import app.tracking.AnalyticsSink
import app.tracking.PageName
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.offers.Offer

// =========================================================================================
// OFFER ZOOM / DETAIL SCREEN
// =========================================================================================

fun Offer.createPromoScreen(
    connectedState: SessionSource,
    storeName: String?,
    dialog: EventHolder,
): BaseItem<*>? {
    val offer = this

    // The page-load event is sent on every build of a zoom screen, including each tap that reopens
    // it and each jump to a targeted offer, and it is sent before any branch can throw or return
    // null.
    val analytics = ServiceLocator.getService(AppScope.root, AnalyticsSink::class.java)
    analytics.trackPageName(PageName.promos, "load_to_card_zoom", offer.offerId)

    val custom = offer.custom
    val tags = custom.flags
    // The log tag here carries a "[Zoom]" prefix, which is the only difference from the tag
    // createCoupon uses. The object supplies the for-me and starred chips read by several branches
    // below.
    val banner = OfferFlags(storeName, "[Zoom]PromoScreen ${offer.offerId}", tags)

    // The same two listener values are formatted as the start and end dates of validity in
    // createCoupon's B card. The subText, showBanner and spans read from this object drive the
    // state labels, colours and condition text below.
    val offerState = CouponBanner(offer.primaryListener, offer.secondaryListener, "[Zoom]PromoScreen ${offer.offerId}")

    val type = offer.offerType
    val imageUrl = offer.imageUrl
    // The zoom always asks for HOME-style starred chips, whatever style the list cell used.
    val displayMode = ChipStyle.HOME
    // limit holds the remaining count and maxLimit holds the offer's total limit. The state rules
    // below compare used with maxLimit and test limit against zero.
    val limit = offer.remaining
    val maxLimit = offer.limit
    val used = offer.used
    val clipped = offer.isClipped
    val stateLabel = offerState.subText
    val offerStateFlag = offerState.showBanner
    val spanList = offerState.spans
    val description = custom.description

    // The match is on the exact type string. Any letter not listed, including B handled only in
    // the list, falls to the logging branch and yields null.
    return when (type) {

        "A" -> OfferTypeAZoom(
            connectedState,
            dialog
        )

        "B" -> {
            // The B zoom has no header text, so it passes an empty span string in the header slot.
            val emptySpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tierPrimary = accountStore.primaryTier()
            val zoomStyle = ChipStyle.BRD_ZOOM

            // The B zoom reuses the list cell's container in BRD_ZOOM style with the full coupon
            // page as its only child. A null offerId or offerKey throws CasinoException while the
            // arguments are evaluated, so no item is returned.
            val couponPage = CouponOfferPage(connectedState, offer)

            BaseItemItem(
                zoomStyle,
                type,
                offer.offerId ?: throw CasinoException("Please set couponId in builder", null),
                offer.offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                emptySpans,
                null,
                null,
                null,
                0.5f,
                tierPrimary,
                null
            ).apply { children.update(itemsOf(couponPage)) }
        }

        "C", "D", "G", "S" -> {
            val image = ImageWithFallback(imageUrl, cacheStore.drawableRef())
            val brand = offer.brand
            val offerId = offer.offerId
            val couponKey = offer.offerKey

            // Build quantity part
            val quantitySpans =
                if (tags?.contains("illimited") == true) {
                    // A null flags list counts as "not unlimited" because of the == true test.
                    // Unlimited offers show fixed text with no count in it.
                    SpanListFactory.spanListWithParts(
                        analyticsTracker.illimitedText(),
                        arrayOf(
                            Part(),
                            Part(DateValue.Relative, accountStore.neutralTier())
                        )
                    )
                } else {
                    // The remaining count is put into the quantity template. For example, with 3
                    // uses left and a template holding one %d, the text shows 3. The format uses
                    // the default locale.
                    SpanListFactory.spanListWithParts(
                        String.format(analyticsTracker.quantityText(), limit),
                        arrayOf(
                            Part(),
                            Part(DateValue.Relative, accountStore.neutralTier())
                        )
                    )
                }

            // Build discount model
            val rawDiscount = offer.discount
            // Only the number is formatted, without a currency. The unit travels separately in
            // Discount2, so the view can place it.
            val formattedDiscount = formatPriceWithoutCurrency(rawDiscount.nb)

            val discount = Discount2(
                rawDiscount.unit,
                formattedDiscount
            )

            // The brand text takes the alert colour whenever the state banner is shown, and the
            // neutral colour otherwise.
            val brandColor = if (offerStateFlag) accountStore.alertTier() else accountStore.neutralTier()

            // Build state
            val couponState: OfferTypeCDGSZoom.State =
                if (maxLimit != 0 && used < maxLimit && !clipped) {
                    // Idle needs a non-zero limit, uses left and no clip. For example, maxLimit 5,
                    // used 2 and not clipped gives Idle. The same numbers while clipped give the
                    // clipped label. A limit of 0, or used reaching maxLimit (5 of 5), gives the
                    // unclipped label whether clipped or not.
                    OfferTypeCDGSZoom.State.Idle
                } else if (maxLimit != 0 && used < maxLimit) {
                    OfferTypeCDGSZoom.State.Clipped(analyticsTracker.clippedLabel())
                } else {
                    OfferTypeCDGSZoom.State.Clipped(analyticsTracker.unclippedLabel())
                }
            // These are the offer's own tags, not custom.flags. They go both to the view and to
            // the navigation target built on click.
            val annotation = offer.tags
            val availableBanner = banner.getForMeBanner()
            val starredBanner = banner.getStarredBanner(displayMode)

            // The navigation target is built only when the tap happens, from the offer id, the
            // current source tag and the tags, and is then sent through the navigate action.
            val clickAction: () -> Unit = {
                val screen =
                    QuizAnswerCallback(
                        offer.offerId,
                        analyticsTracker.sourceTag(),
                        offer.tags,
                        null
                    )
                ActionDispatcher.dispatch(CaisseActions.navigate, screen)
            }
            // ShowScreenAction is the shared help action. It opens a new help screen each time it
            // is invoked.
            DiscountOfferZoom(
                connectedState,
                image,
                brand,
                offerId,
                couponKey,
                spanList,
                quantitySpans,
                discount,
                brandColor,
                annotation,
                availableBanner,
                starredBanner,
                clickAction,
                ShowScreenAction,
                couponState
            )
        }

        "P" -> {
            val image = ImageWithFallback(imageUrl, cacheStore.drawableRef())
            val availableBanner = banner.getForMeBanner()
            val starredBanner = banner.getStarredBanner(displayMode)
            // The identifier of the coupon this P offer points to. It is passed to the view and
            // decides the loading state below.
            val targetId = custom.targetedCouponIdentifier

            val modelState =
                if (offerStateFlag) {
                    // A shown banner takes priority and displays its label. Otherwise a clipped
                    // offer is Loading only when it is used up and has a target; for example,
                    // maxLimit 1, used 1, remaining 0 and a target id give Loading. Unclipped
                    // offers are Disabled. Without the offer list, this zoom cannot produce the
                    // ErrorState that the list cell uses.
                    OfferZoomViewModel.State.AdvanceState(stateLabel)
                } else if (clipped) {
                    if (used >= maxLimit && limit <= 0 && targetId != null) {
                        OfferZoomViewModel.State.LoadingState
                    } else {
                        OfferZoomViewModel.State.InitialState
                    }
                } else {
                    OfferZoomViewModel.State.DisabledState
                }

            // This is the same deferred navigation as in the C/D/G/S zoom and is handed to the P
            // view as its main action.
            val clickAction: () -> Unit = {
                val screen =
                    QuizAnswerCallback(
                        offer.offerId,
                        analyticsTracker.sourceTag(),
                        offer.tags,
                        null
                    )
                ActionDispatcher.dispatch(CaisseActions.navigate, screen)
            }

            // Opens the targeted offer in place of the current zoom
            val onClickTarget: (Offer) -> Unit = { targeted ->
                dialog.reset()
                val screen = targeted.createPromoScreen(connectedState, storeName, dialog)
                if (screen != null) {
                    // The holder is reset before the target's zoom is built. If the target's type
                    // has no zoom, nothing is shown after the reset. The call is recursive, so
                    // opening the target tracks its own page load.
                    showScreen(dialog, screen, true)
                }
            }

            // The P zoom receives both raw counters, maxLimit and used, so it can show progress,
            // together with both target identifiers and the state chosen above.
            OfferTypePZoom(
                connectedState,
                offer.brand,
                description,
                image,
                maxLimit,
                used,
                offer.offerId,
                offer.offerKey,
                offer.tags,
                custom.targetingIdentifier,
                targetId,
                modelState,
                availableBanner,
                starredBanner,
                clickAction,
                onClickTarget
            )
        }

        "T" -> {
            // The T zoom shows its own image. It does not receive the for-me or starred chips that
            // the other zooms get.
            val image = ImageWithFallback(imageUrl, cacheStore.drawableRef())
            // The banner label wins. Otherwise the clip flag alone picks the state; limits play no
            // part for T.
            val modelState =
                if (offerStateFlag) {
                    OfferTypeTZoomModel.State.LabelState(stateLabel)
                } else if (clipped) {
                    OfferTypeTZoomModel.State.ClippedState
                } else {
                    OfferTypeTZoomModel.State.UnclippedState
                }

            // The link, call-to-action title and activation message come from the offer's custom
            // data.
            OfferTypeTZoomModel(
                connectedState,
                offer.offerId,
                offer.offerKey,
                image,
                offer.brand,
                custom.link,
                custom.ctaTitle,
                modelState,
                custom.activationMessage
            )
        }

        "F", "E" -> {
            // The E and F zooms are static image items with a link and the starred chip. They have
            // no state logic.
            OfferImageItem(
                ImageWithFallback(imageUrl, cacheStore.drawableRef()),
                custom.backgroundImage,
                offer.brand,
                custom.ctaTitle,
                custom.link,
                banner.getStarredBanner(displayMode)
            )
        }

        "K" -> {
            // The K zoom carries the offer's code as text together with the code link and the main
            // link.
            OfferTypeNKNewOffer(
                ImageWithFallback(imageUrl, cacheStore.drawableRef()),
                custom.backgroundImage,
                custom.code.toString(),
                custom.codeLink,
                custom.link
            )
        }

        "N" -> {
            // The N zoom uses the image, background, brand and link only.
            CouponOfferModel(
                ImageWithFallback(imageUrl, cacheStore.drawableRef()),
                custom.backgroundImage,
                offer.brand,
                custom.link
            )
        }

        else -> {
            // A null result is expected by every caller here: each call site checks for null
            // before showScreen.
            AppLogger.logger.error("No zoom available for $type")
            null
        }
    }
}

// =========================================================================================
// COUPON / LIST VIEW
// =========================================================================================

fun Offer.createCoupon(
    connectedState: SessionSource,
    dialog: EventHolder,
    storeName: String?,
    displayMode: ChipStyle = ChipStyle.HOME,
    allOffers: List<Offer>,
    customClick: (() -> Unit)? = null,
): BaseItemItem? {
    val offer = this

    val custom = offer.custom
    val tags = custom.flags

    // The list uses the same tag without the "[Zoom]" prefix, so log lines can tell cells from
    // zooms.
    val banner = OfferFlags(storeName, "PromoScreen ${offer.offerId}", tags)

    // Built once per cell; its banner, label, flag and spans are shared by every branch below.
    val offerState = CouponBanner(offer.primaryListener, offer.secondaryListener, "PromoScreen ${offer.offerId}")

    val type = offer.offerType

    val spanList = offerState.spans

    val stateLabel = offerState.subText
    // When true, a state banner is shown. Together with isUnavailable, it switches colours to the
    // alert tier and lowers button types to 1.
    val offerStateFlag = offerState.showBanner

    val maxLimit = offer.limit

    val discount = offer.discount

    // The remaining count. The C/D/G/S small cell tests it against zero, and the P card tests
    // whether it is positive.
    val limit = offer.remaining

    val used = offer.used

    val clipped = offer.isClipped

    val imageUrl = offer.imageUrl

    val offerId = offer.offerId

    val offerKey = offer.offerKey

    // The offer cannot be used at the favourite store. In small mode this turns the title to the
    // alert colour and forces button type 1.
    val isUnavailable = banner.unavailableAtFavoriteStore

    val activatedSlotVisibility =
        if (displayMode == ChipStyle.HOME)
            // HOME cells use the first slider key and every other style uses the second. The same
            // value is handed to each content model that takes one.
            ActivatedOffer("activated_offer_slider1")
        else
            ActivatedOffer("activated_offer_slider2")

    // Uses the caller's click handler when given, else opens the zoom screen
    val clickAction: () -> Unit = {
        if (customClick != null) {
            // A caller-supplied handler fully replaces the zoom; nothing else runs.
            customClick()
        } else {
            // The zoom is rebuilt on every tap, so it reflects the offer's current fields and
            // sends a new tracking event.
            val zoomScreen = offer.createPromoScreen(connectedState, storeName, dialog)

            if (zoomScreen != null) {
                showScreen(dialog, zoomScreen, true)
            }
        }
    }

    // Unlike clickAction, this always opens the zoom and ignores customClick. It is given to inner
    // content: the B small view, the P card and the T card.
    val zoomAction: () -> Unit = {
        val zoomScreen = offer.createPromoScreen(connectedState, storeName, dialog)

        if (zoomScreen != null) {
            showScreen(dialog, zoomScreen, true)
        }
    }

    // Exact letters only. Each handled branch builds a BaseItemItem and fills its children with
    // one content model. Other types are logged and give null.
    return when (type) {

        // =========================================================================
        // TYPE C / D / G / S
        // =========================================================================
        "C", "D", "G", "S" -> {

            // C/D/G/S cells have no header text.
            val emptySpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tier = accountStore.primaryTier()

            val background = cacheStore.drawableRef()
            // The cached drawable is the fallback when the image URL is missing or fails.
            val image = ImageWithFallback(imageUrl, background)

            // Only opens the zoom while uses remain
            val limitedClickAction: () -> Unit = {
                if (customClick != null) {
                    // Calling createCoupon with a handler makes this branch skip the remaining
                    // check entirely.
                    customClick()
                } else if (offer.remaining > 0) {
                    val zoomScreen = offer.createPromoScreen(connectedState, storeName, dialog)

                    if (zoomScreen != null) {
                        showScreen(dialog, zoomScreen, true)
                    }
                }
            }

            // Each branch of the mode check assigns all four values exactly once, as Kotlin
            // requires for these vals.
            val topBanner: CouponCell.Chip?
            val forMeBanner: CouponCell.Chip?
            val starredBanner: CouponCell.Chip?
            val content: BaseItem<*>

            // ===========================================================
            // SMALL MODE
            // ===========================================================
            if (displayMode == ChipStyle.SMALL) {

                // Small and card modes both put the state banner on top.
                topBanner = offerState.buildBanner()

                // The title is green-lit with the highlight colour only when no banner is shown
                // and the offer is available at the store; otherwise it takes the alert colour.
                val title = SpanListFactory.skSpannedString {
                    add(
                        if (!offerStateFlag && !isUnavailable) accountStore.highlightTier() else accountStore.alertTier(),
                        OfferConditionStyle(offer)
                    )
                }

                // Unavailability text, when present, replaces the state spans; an empty list falls
                // back to them.
                val conditions = banner.getUnavailableSpans().takeIf { it.isNotEmpty() } ?: spanList

                // There are three cases. The unlimited flag gives fixed text. Zero or fewer
                // remaining gives the default text. Otherwise the count is filled in; for example,
                // 2 remaining gives the quantity text with 2.
                val days =
                    if (custom.flags?.contains("illimited") == true) {
                        SpanListFactory.spanListWithParts(
                            analyticsTracker.illimitedText(),
                            arrayOf(
                                Part(),
                                Part(DateValue.Relative, accountStore.neutralTier())
                            )
                        )
                    } else {
                        if (limit <= 0) {
                            SpanListFactory.spanListWithParts(
                                analyticsTracker.defaultText(),
                                arrayOf(
                                    Part(),
                                    Part(DateValue.Relative, accountStore.neutralTier())
                                )
                            )
                        } else {
                            SpanListFactory.spanListWithParts(
                                String.format(analyticsTracker.quantityText(), limit),
                                arrayOf(
                                    Part(),
                                    Part(DateValue.Relative, accountStore.neutralTier())
                                )
                            )
                        }
                    }

                val discountPill = Discount2(
                    discount.unit,
                    formatPriceWithoutCurrency(discount.nb)
                )

                // An available offer without a banner gets 3 when used up and 2 when uses remain.
                // A banner or store unavailability gives 1. For example, remaining 0 with no
                // banner gives 3.
                val buttonType =
                    if (!offerStateFlag && !isUnavailable) {
                        if (limit <= 0) 3 else 2
                    } else 1

                // The small content bundles the image, title, conditions, count text, discount
                // pill and the chosen button type.
                content = OfferStateItem(
                    image,
                    title,
                    conditions,
                    days,
                    discountPill,
                    buttonType
                )
                // Small cells carry no for-me or starred chip.
                forMeBanner = null
                starredBanner = null
            }

            // ===========================================================
            // NORMAL CARD MODE
            // ===========================================================
            else {

                topBanner = offerState.buildBanner()
                forMeBanner = banner.getForMeBanner()
                // The starred chip is always built in HOME style here, even for a non-SMALL style
                // other than HOME.
                starredBanner = banner.getStarredBanner(ChipStyle.HOME)

                val discountPill = Discount2(
                    discount.unit,
                    formatPriceWithoutCurrency(discount.nb)
                )

                // This is the same colour rule as the zoom: alert when the banner is shown,
                // neutral otherwise.
                val brandColor = if (offerStateFlag) accountStore.alertTier() else accountStore.neutralTier()

                val stateName: DiscountOfferScreen.OfferState =
                    if (maxLimit != 0 && used < maxLimit && !clipped) {
                        // These are the same three cases as the C/D/G/S zoom state: Idle needs a
                        // non-zero limit, uses left and no clip. The clipped label needs a clip
                        // with uses left. Everything else takes the unclipped label.
                        DiscountOfferScreen.OfferState.IdleState
                    } else if (maxLimit != 0 && used < maxLimit) {
                        DiscountOfferScreen.OfferState.ClippedState(analyticsTracker.clippedLabel())
                    } else {
                        DiscountOfferScreen.OfferState.ClippedState(analyticsTracker.unclippedLabel())
                    }

                // The card content also receives the slider key, so it can show the
                // activated-offer slot.
                content = DiscountOfferScreen(
                    connectedState,
                    image,
                    offer.brand,
                    custom.ctaTitle,
                    offerId,
                    offerKey,
                    discountPill,
                    brandColor,
                    stateName,
                    activatedSlotVisibility
                )
            }

            // A null offerId or offerKey throws CasinoException here, after the content is built.
            // The cell's own tap goes through the remaining-uses check above.
            val bannerItem = BaseItemItem(
                displayMode,
                type,
                offerId ?: throw CasinoException("Please set couponId in builder", null),
                offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                emptySpans,
                topBanner,
                forMeBanner,
                starredBanner,
                0.5f,
                tier,
                limitedClickAction
            )

            // The content becomes the cell's only child.
            bannerItem.children.update(itemsOf(content))

            bannerItem
        }

        // =========================================================================
        // TYPE B
        // =========================================================================
        "B" -> {

            // This stays empty in small mode. In card mode it is replaced by the validity range,
            // the only header text the list builds.
            var headerSpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tier = accountStore.primaryTier()

            val onClick: (() -> Unit)?
            val content: BaseItem<*>

            if (displayMode == ChipStyle.SMALL) {

                // In small mode the whole cell opens the zoom, ignoring customClick. Card mode
                // leaves the cell without a click of its own.
                onClick = zoomAction

                // The B title uses the muted colour when the offer is fine and the alert colour
                // otherwise, not the highlight colour used by C/D/G/S.
                val title = SpanListFactory.skSpannedString {
                    add(
                        if (!offerStateFlag && !isUnavailable) accountStore.mutedTier() else accountStore.alertTier(),
                        OfferColorStyle(offer)
                    )
                }

                val description = SpanListFactory.skSpannedString {
                    text(offer.custom.title3.toString())
                }

                // As in the other small cells, unavailability text takes precedence over the state
                // spans when it is not empty.
                val conditions = banner.getUnavailableSpans().takeIf { it.isNotEmpty() } ?: spanList

                val days = SpanListFactory.spanListWithParts(
                    analyticsTracker.smallCouponText(),
                    arrayOf(
                        Part(),
                        Part(DateValue.Relative, accountStore.neutralTier())
                    )
                )

                val discountPill = Discount2(
                    discount.unit,
                    formatPriceWithoutCurrency(discount.nb)
                )

                // The B small view has no used-up case, so the button type is only 2 (available,
                // no banner) or 1.
                val buttonType =
                    if (!offerStateFlag && !isUnavailable) 2 else 1

                content = OfferLabelsModel(
                    title,
                    description,
                    conditions,
                    days,
                    discountPill,
                    buttonType
                )
            } else {

                // Validity period, from start to end date
                val dateFormatter = DateFormatters.shortDate
                // Both listener instants are turned into calendar dates in the device's current
                // time zone and formatted as short dates. They fill the two placeholders of the
                // range template, start first.
                val validity = String.format(
                    analyticsTracker.dateRangeText(),
                    dateFormatter.format(offer.primaryListener.toLocalDateTime(TimeZone.currentSystemDefault()).date),
                    DateFormatters.shortDate.format(offer.secondaryListener.toLocalDateTime(TimeZone.currentSystemDefault()).date)
                )

                // The range text becomes the cell header. Its second part is styled with the
                // neutral tier.
                headerSpans = SpanListFactory.spanListWithParts(
                    validity,
                    arrayOf(
                        Part(),
                        Part(DateValue.Relative, accountStore.neutralTier())
                    )
                )
                // The B card gets the whole offer and the session and derives its own display from
                // them.
                content = OfferTypeBCard(connectedState, offer)
                onClick = null
            }

            // Unlike the other branches, B passes the validity header built above and the onClick
            // that depends on the mode.
            val bannerItem = BaseItemItem(
                displayMode,
                type,
                offerId ?: throw CasinoException("Please set couponId in builder", null),
                offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                headerSpans,
                null,
                null,
                null,
                0.5f,
                tier,
                onClick
            )

            bannerItem.children.update(itemsOf(content))

            bannerItem
        }

        // =========================================================================
        // TYPE P
        // =========================================================================
        "P" -> {

            // P cells have no header text.
            val emptySpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tier = accountStore.primaryTier()

            val background = cacheStore.drawableRef()
            val image = ImageWithFallback(imageUrl, background)

            val topBanner: CouponCell.Chip?
            val forMeBanner: CouponCell.Chip?
            val starredBanner: CouponCell.Chip?
            val content: BaseItem<*>

            if (displayMode == ChipStyle.SMALL) {

                // In small mode the top slot holds the starred chip, not the state banner the card
                // uses.
                topBanner = banner.getStarredBanner(displayMode)

                // The title follows the muted-or-alert rule and the description the
                // highlight-or-alert rule, both keyed on the banner and store availability.
                val titleSpans = SpanListFactory.skSpannedString {
                    add(
                        if (!offerStateFlag && !isUnavailable) accountStore.mutedTier() else accountStore.alertTier(),
                        OfferTitleStyle(offer)
                    )
                }

                val descriptionSpans = SpanListFactory.skSpannedString {
                    add(
                        if (!offerStateFlag && !isUnavailable) accountStore.highlightTier() else accountStore.alertTier(),
                        OfferDescriptionStyle(offer)
                    )
                }

                val conditions =
                    banner.getUnavailableSpans().takeIf { it.isNotEmpty() } ?: spanList

                // The count text here uses the subdued tier instead of the neutral one.
                val days = SpanListFactory.spanListWithParts(
                    analyticsTracker.smallCouponText(),
                    arrayOf(
                        Part(),
                        Part(DateValue.Relative, accountStore.subduedTier())
                    )
                )
                val buttonType =
                    if (!offerStateFlag && !isUnavailable) 2 else 1

                // Used and total counts are passed as they are, so the small view can show
                // progress such as 2 of 5.
                val productState = OfferLimit(used, maxLimit)

                content = OfferTypeJScreen(
                    image,
                    titleSpans,
                    descriptionSpans,
                    conditions,
                    days,
                    productState,
                    buttonType
                )
                forMeBanner = null
                starredBanner = null
            }
            // CARD
            else {

                topBanner = offerState.buildBanner()
                forMeBanner = banner.getForMeBanner()
                starredBanner = banner.getStarredBanner(ChipStyle.HOME)

                val targetId = custom.targetedCouponIdentifier
                // This looks up the targeted offer among the offers the caller supplied. If it is
                // not in that list, the result is null.
                val targeted = allOffers.find { it.offerId == targetId }

                val modelState =
                    if (offerStateFlag) {
                        // A banner label takes priority; an unclipped offer is Disabled.
                        OfferZoomViewModel.State.AdvanceState(stateLabel)
                    } else if (clipped) {
                        // A clipped offer stays Initial while any use is left, while remaining is
                        // positive, or when there is no target.
                        if (used < maxLimit || limit > 0 || targetId == null) {
                            OfferZoomViewModel.State.InitialState
                        } else if (targeted != null && targeted.isClipped) {
                            // A used-up offer whose target is in the list and already clipped
                            // shows the error state. For example, maxLimit 2, used 2, remaining 0
                            // and a clipped target give ErrorState.
                            OfferZoomViewModel.State.ErrorState
                        } else {
                            // A used-up offer whose target is absent from the list or not yet
                            // clipped shows the loading state.
                            OfferZoomViewModel.State.LoadingState
                        }
                    } else {
                        OfferZoomViewModel.State.DisabledState
                    }

                // -----------------------------
                // Target coupon action
                // -----------------------------
                val onClickTarget: (Offer) -> Unit = { target ->
                    // reset root screen
                    dialog.reset()
                    val screen = target.createPromoScreen(connectedState, storeName, dialog)

                    if (screen != null) {
                        // This resets the holder before building the target's zoom. A target type
                        // without a zoom leaves it reset with nothing shown.
                        showScreen(dialog, screen, true)
                    }
                }

                // The tags and both chip slots are null here because the chips sit on the
                // enclosing cell. zoomAction lets the card open this offer's own zoom.
                content = OfferTypePPresenter(
                    connectedState,
                    offer.brand,
                    custom.description,
                    image,
                    maxLimit,
                    used,
                    offerId,
                    offerKey,
                    null,
                    custom.targetingIdentifier,
                    targetId,
                    modelState,
                    null,
                    null,
                    zoomAction,
                    onClickTarget
                )
            }

            // The P cell's tap honours customClick but, unlike C/D/G/S, opens the zoom without
            // checking remaining uses.
            val bannerItem = BaseItemItem(
                displayMode,
                type,
                offerId ?: throw CasinoException("Please set couponId in builder", null),
                offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                emptySpans,
                topBanner,
                forMeBanner,
                starredBanner,
                0.5f,
                tier,
                clickAction
            )

            bannerItem.children.update(itemsOf(content))

            bannerItem
        }

        // =========================================================================
        // TYPE E / F
        // =========================================================================
        "E", "F" -> {

            val emptySpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tier = accountStore.primaryTier()

            val background = cacheStore.drawableRef()
            val image = ImageWithFallback(imageUrl, background)

            // The starred chip goes into the cell's top slot and the for-me chip into the second
            // slot.
            val starredBanner = banner.getStarredBanner(displayMode)
            val availableBanner = banner.getForMeBanner()

            // A missing highlighted value counts as not highlighted.
            val highlighted = custom.highlighted ?: false

            // The image card gets the holder and the offer type, and receives a starred chip of
            // its own.
            val imageCard = OfferImageCard(
                image,
                custom.backgroundImage,
                offer.brand,
                custom.ctaTitle,
                custom.link,
                highlighted,
                banner.getStarredBanner(displayMode),
                offer.offerType,
                dialog
            )

            // The cell has no click handler of its own.
            val bannerItem = BaseItemItem(
                displayMode,
                type,
                offerId ?: throw CasinoException("Please set couponId in builder", null),
                offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                emptySpans,
                starredBanner,
                availableBanner,
                null,
                0.5f,
                tier,
                null
            )

            bannerItem.children.update(itemsOf(imageCard))

            bannerItem
        }

        // =========================================================================
        // TYPE A
        // =========================================================================
        "A" -> {

            val emptySpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tier = accountStore.primaryTier()

            // The type A content gets the session, the holder and the slider key; it takes nothing
            // else from the offer.
            val typeA = OfferTypeACard(
                connectedState,
                dialog,
                activatedSlotVisibility
            )

            // Type A cells open the zoom on tap, or run customClick when one is given.
            val bannerItem = BaseItemItem(
                displayMode,
                type,
                offerId ?: throw CasinoException("Please set couponId in builder", null),
                offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                emptySpans,
                null,
                null,
                null,
                0.5f,
                tier,
                clickAction
            )

            bannerItem.children.update(itemsOf(typeA))

            bannerItem
        }

        // =========================================================================
        // TYPE L
        // =========================================================================
        "L" -> {

            val emptySpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tier = accountStore.primaryTier()

            // A small request is widened to FULL_WIDTH for this cell only; the chips below are
            // still built with the requested style.
            val smallMode =
                if (displayMode == ChipStyle.SMALL) ChipStyle.FULL_WIDTH else displayMode

            val starredBanner = banner.getStarredBanner(displayMode)
            val availableBanner = banner.getForMeBanner()

            val visual = custom.visual

            // A clipped offer shows the "participated" visual, which is null when visual is
            // missing; otherwise it shows the offer image. Either way the cached drawable is the
            // fallback.
            val defaultImage = if (clipped) visual?.participated else imageUrl
            val background2 = cacheStore.drawableRef()
            val image2 = ImageWithFallback(defaultImage, background2)

            val maskUrl = visual?.defaultBackground
            val colorString = custom.bgColor
            // A border colour exists only when a background colour string is present.
            val borderColor = if (colorString != null) HexColor(colorString) else null

            // The model reports its current state on tap, and that state is carried into the zoom
            // presenter. Missing texts and conditions URL are shown as "???".
            val click: (OfferStateModel.OfferState) -> Unit = { state ->
                ActionDispatcher.dispatch(
                    CaisseActions.navigate,
                    OfferZoomPresenter(
                        connectedState,
                        OfferClip(offer.offerId, offer.offerKey),
                        state,
                        custom.desc1 ?: "???",
                        custom.desc2 ?: "???",
                        custom.conditionsUrl ?: "???",
                        custom.bgColor,
                        EmptyActionLambda
                    )
                )
            }

            // The model receives the whole offer together with the image, mask, border and tap
            // handler.
            val modelState = OfferStateModel(
                connectedState,
                image2,
                maskUrl,
                borderColor,
                offer,
                click
            )

            // The widened style is used for the cell; there is no cell-level click.
            val bannerItem = BaseItemItem(
                smallMode,
                type,
                offerId ?: throw CasinoException("Please set couponId in builder", null),
                offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                emptySpans,
                starredBanner,
                availableBanner,
                null,
                0.5f,
                tier,
                null
            )

            bannerItem.children.update(itemsOf(modelState))

            bannerItem
        }

        // =========================================================================
        // TYPE J
        // =========================================================================
        "J" -> {

            val emptySpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tier = accountStore.primaryTier()

            val starredBanner = banner.getStarredBanner(displayMode)
            val availableBanner = banner.getForMeBanner()

            val background = cacheStore.drawableRef()
            val couponImageRef = ImageWithFallback(imageUrl, background)

            val backgroundImage = custom.backgroundImage

            // The J content takes only the image, background and id. The cell has no click of its
            // own.
            val modelState = OfferDetailsViewModel(
                connectedState, couponImageRef, backgroundImage, offerId
            )

            val bannerItem = BaseItemItem(
                displayMode,
                type,
                offerId ?: throw CasinoException("Please set couponId in builder", null),
                offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                emptySpans,
                starredBanner,
                availableBanner,
                null,
                0.5f,
                tier,
                null
            )

            bannerItem.children.update(itemsOf(modelState))

            bannerItem
        }

        // =========================================================================
        // TYPE K
        // =========================================================================
        "K" -> {

            val emptySpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tier = accountStore.primaryTier()

            val starredBanner = banner.getStarredBanner(displayMode)
            val availableBanner = banner.getForMeBanner()

            val background = cacheStore.drawableRef()
            val couponImageRef = ImageWithFallback(imageUrl, background)

            // A missing link becomes an empty string. The model receives the slider key and the
            // offer's own type.
            val modelState = OfferDetailViewModel(
                connectedState,
                custom.backgroundImage,
                couponImageRef,
                offer.brand,
                offer.offerType,
                custom.link.orEmpty(),
                offer.offerId,
                offer.offerKey,
                activatedSlotVisibility
            )
            // K cells have no cell-level click, unlike N.
            val bannerItem = BaseItemItem(
                displayMode,
                type,
                offerId ?: throw CasinoException("Please set couponId in builder", null),
                offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                emptySpans,
                starredBanner,
                availableBanner,
                null,
                0.5f,
                tier,
                null
            )

            bannerItem.children.update(itemsOf(modelState))

            bannerItem
        }

        // =========================================================================
        // TYPE N
        // =========================================================================
        "N" -> {

            val emptySpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tier = accountStore.primaryTier()

            val starredBanner = banner.getStarredBanner(displayMode)
            val availableBanner = banner.getForMeBanner()

            val background = cacheStore.drawableRef()
            val couponImageRef = ImageWithFallback(imageUrl, background)

            // N uses the same detail model as K with the same arguments.
            val modelState = OfferDetailViewModel(
                connectedState,
                custom.backgroundImage,
                couponImageRef,
                offer.brand,
                offer.offerType,
                custom.link.orEmpty(),
                offer.offerId,
                offer.offerKey,
                activatedSlotVisibility
            )

            // The only difference from K is that the N cell opens the zoom, or runs customClick,
            // on tap.
            val bannerItem = BaseItemItem(
                displayMode,
                type,
                offerId ?: throw CasinoException("Please set couponId in builder", null),
                offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                emptySpans,
                starredBanner,
                availableBanner,
                null,
                0.5f,
                tier,
                clickAction
            )

            bannerItem.children.update(itemsOf(modelState))

            bannerItem
        }

        // =========================================================================
        // TYPE T
        // =========================================================================
        "T" -> {

            val emptySpans = SpanListFactory.skSpannedString(EmptySpanBuilder)
            val tier = accountStore.primaryTier()

            val background = cacheStore.drawableRef()
            val image = ImageWithFallback(imageUrl, background)

            val topBanner: CouponCell.Chip?
            val forMeBanner: CouponCell.Chip?
            val starredBanner: CouponCell.Chip?
            val content: BaseItem<*>

            if (displayMode == ChipStyle.SMALL) {

                // Both T modes put the state banner on top.
                topBanner = offerState.buildBanner()

                val conditions =
                    banner.getUnavailableSpans().takeIf { it.isNotEmpty() } ?: spanList

                val days = SpanListFactory.spanListWithParts(
                    analyticsTracker.smallCouponText(),
                    arrayOf(
                        Part(),
                        Part(DateValue.Relative, accountStore.subduedTier())
                    )
                )

                // Available with no banner gives 2; anything else gives 1.
                val buttonType =
                    if (!offerStateFlag && !isUnavailable) 2 else 1

                // The small T view shows only the image, brand, conditions, count text and button
                // type.
                content = OfferTypeTSmall(
                    image,
                    offer.brand,
                    conditions,
                    days,
                    buttonType
                )
                forMeBanner = null
                starredBanner = null
            } else {

                topBanner = offerState.buildBanner()
                forMeBanner = banner.getForMeBanner()
                starredBanner = banner.getStarredBanner(ChipStyle.HOME)

                // HOME cards use a height of 55 and every other non-small style uses 180.
                val cardHeight = if (displayMode == ChipStyle.HOME) 55 else 180

                val modelState =
                    if (offerStateFlag) {
                        // A banner label takes priority; clipped offers load and unclipped ones
                        // are dismissed, with no check on limits.
                        OfferTypeA.OfferTypeAState.EnAvance(stateLabel)
                    } else {
                        if (clipped) {
                            OfferTypeA.OfferTypeAState.LoadingState
                        } else OfferTypeA.OfferTypeAState.DismissedState
                    }

                // zoomAction lets the card open the zoom even when customClick replaces the cell's
                // own tap.
                content = OfferTypeA(
                    connectedState,
                    offerId,
                    offerKey,
                    image,
                    offer.brand,
                    modelState,
                    cardHeight,
                    custom.ctaTitle,
                    custom.activationMessage,
                    zoomAction,
                    activatedSlotVisibility
                )
            }

            // The T cell's tap uses clickAction, so customClick takes effect here.
            val bannerItem = BaseItemItem(
                displayMode,
                type,
                offerId ?: throw CasinoException("Please set couponId in builder", null),
                offerKey ?: throw CasinoException("Please set couponKey in builder", null),
                false,
                emptySpans,
                topBanner,
                forMeBanner,
                starredBanner,
                0.5f,
                tier,
                clickAction
            )

            bannerItem.children.update(itemsOf(content))

            bannerItem
        }

        else -> {
            // The message names the list builder. The caller receives null and has to skip this
            // offer.
            AppLogger.logger.error("Offer $type is not handled in mapCoupon")
            null
        }
    }
}

/** The offer's zoom screen, for the callers that reach it through the factory's name. */
object OfferScreenFactory {
    /**
     * The factory's parameter order is offer first, then session, store name and holder. The call
     * maps them positionally onto the extension function.
     */
    fun createPromoScreen(offer: Offer, session: SessionSource, offerBlocks: String?, router: EventHolder): BaseItem<*>? =
        offer.createPromoScreen(session, offerBlocks, router)

    /** An offer's card among the shopping-list search's results: its coupon cell in the given style, with no favourite store. */
    fun buildOfferCard(
        offer: Offer,
        connectedState: SessionSource,
        clippedState: EventHolder,
        query: String?,
        chipStyle: ChipStyle,
        categories: List<Offer>,
    ) = offer.createCoupon(connectedState, clippedState, null, chipStyle, categories)

    /** An offer's cell in the offers list: its coupon cell in the given style, with the offers that it may target. */
    fun createOfferItem(
        offer: Offer,
        connectedState: SessionSource,
        eventHolder: EventHolder,
        storeId: String?,
        chipStyle: ChipStyle,
        categoryInfos: List<Offer>,
    ) = offer.createCoupon(connectedState, eventHolder, storeId, chipStyle, categoryInfos)

    /** An offer's cell among the offers search's results: its coupon cell in the given style, with the found offers that it may target. */
    fun createCouponDefaultMode(
        offer: Offer,
        connectedState: SessionSource,
        cardsHolder: EventHolder,
        storeName: String?,
        brandStyle: ChipStyle,
        displayedOffers: List<Offer>,
    ) = offer.createCoupon(connectedState, cardsHolder, storeName, brandStyle, displayedOffers)
}

/** An offer's full-width cell on the offers-by-category screen: its coupon cell, with the offers that it may target. */
fun createOfferCard(
    offer: Offer,
    connectedState: SessionSource,
    dialog: EventHolder,
    storeId: String?,
    chipStyle: ChipStyle,
    availabilities: List<Offer>,
) = offer.createCoupon(connectedState, dialog, storeId, chipStyle, availabilities)

/** The offer's zoom screen, for the callers that hand the offer in first. */
@JvmName("createPromoScreenOf")
fun createPromoScreen(offer: Offer, connectedState: SessionSource, storeName: String?, dialog: EventHolder): BaseItem<*>? =
    offer.createPromoScreen(connectedState, storeName, dialog)
