/*
 * Shows the user's card subscription and the price rates on offer, then leads either to payment or
 * to managing a recurrent subscription. Each emission of subscriptionProvider.data() fills the
 * shared state (screenData, _subscriptionInfo, userFidType) and sets up the banners, the text and
 * one of two rate lists. A tap on a rate in either list goes through applySelection, which records
 * a ScreenState in selection and shows a hint. The continue button then acts on that stored
 * selection. The lateinit subscription info must be set by a data emission before continue or
 * manage can use it.
 */
package subscription2

import app.transaction.PollingLauncher
import app.ui2.ActionButton
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import app.subscription2.PaymentOptionsPresenter
import cybetia.SessionSource
import core.ActionDispatcher
import core.BulletListViewModel
import core.CaisseActions
import core.NavigationHelper
import core.NavigationState
import core.launchJob
import core.launchOn
import dateformat.DateFormatters
import app.dialog.AlertSpec
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.payment.setOnClose
import factory.analyticsTracker
import factory.cacheStore
import factory.plurals
import factory.sessionManager
import app.fidelity.model.CardFamily
import formatting.StringFormat
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import app.actions.ServiceLocator
import logging.AppLogger
import logging.Logger2
import payment.PriceRate
import payment.SubscriptionType
import app.subscription.AdvantagesProxy
import rates.ManageConfirmDialog
import rates.PriceDisplay
import rates.PriceRateComparator
import app.subscription.PriceRatesViewModel
import app.subscription.PromoItem
import app.subscription.PromoTapAction
import rates.PromoViewModel
import app.subscription.SubscriptionDetailsViewModel
import app.core.AppScope
import tech.skot.core.view.skSpannedString
import app.sponsorship.SponsorshipListViewModel
import tech.skot.core.components.presented.a_2
import app.deeplink.formatPrice
import texts.toHighlightSpans
import texts.toSpannableText
import texts.toStyledSpans
import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.dashboard.WebScreen

/**
 * Card subscription screen: shows the current subscription state and the available
 * price rates, and leads to payment or to the management of a recurrent subscription.
 */
class SubscriptionScreen3(val connectedState: SessionSource) :

    CardWithPaymentViewModel(connectedState) {

    private val logger = Logger2("SubscriptionScreen")

    /**
     * Assigned only inside the data callback and read by onTapContinueButton and
     * openManageSubscription; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _subscriptionInfo: payment.SubscriptionInfo

    // region state -----------------------------------------------------------------------------

    var screenData: SubscriptionType = SubscriptionType.Unknown

    /**
     * Written by applySelection and read by onTapContinueButton, so the continue button always
     * acts on the last rate tapped.
     */
    var selection: ScreenState = ScreenState.NoSelection

    /**
     * Stays NONE until the data callback's last step assigns it, so the secondary button only logs
     * an error if tapped before data arrives.
     */
    var userFidType: CardFamily = CardFamily.NONE

    // endregion

    // region sub-components --------------------------------------------------------------------

    val ratesSection = TitledPopup(

        analyticsTracker.subscriptionTitle().toSpannableText(),

        CardSectionView.TitleAction.IconAction(

            cacheStore.closeIcon(),

            null,

            onTap = { NavigationHelper.close(this) }

        )

    )

    val messages = a_2()

    /**
     * Hosts the renew-too-early alert built in onTapContinueButton; that alert's OK action
     * dismisses it through this same manager.
     */
    val dialogs = MessageManager()

    /**
     * Hosts the ManageConfirmDialog sheet that applySelection opens for recurrent subscriptions.
     */
    val progress = EventHolder()

    /**
     * The tap handler takes no argument and reads the stored selection, so tapping it never starts
     * a selection itself.
     */
    val continueButton = PollingLauncher(

        enabled = true,

        loading = true,

        text = analyticsTracker.continueLabel(),

        onClick = ::onTapContinueButton

    )

    /**
     * Routes by card family: FID opens SubscriptionScreen(true), and any other family except NONE
     * opens SubscriptionScreen(false).
     */
    val secondaryButton = PollingLauncher(

        enabled = true,

        loading = true,

        text = analyticsTracker.otherSubscriptionLabel(),

        onClick = {

            when (userFidType) {

                CardFamily.FID -> {

                    navigateTo(SubscriptionScreen(true))

                }

                CardFamily.NONE -> {

                    AppLogger.instance.error("userFidType should not be NONE")

                }

                else -> {

                    navigateTo(SubscriptionScreen(false))

                }

            }

        }

    )

    /**
     * Pushes the sponsorship list through ActionDispatcher onto CaisseActions.root rather than
     * through navigateTo like the other exits.
     */
    val upgradeBanner = ActionButton(

        icon = cacheStore.sponsorshipIcon(),

        containerColor = cacheStore.bannerBackground(),

        text = skSpannedString { append(analyticsTracker.sponsorshipText()) },

        label = analyticsTracker.sponsorshipLabel(),

        onClick = {

            ActionDispatcher.push(

                CaisseActions.root,

                SponsorshipListViewModel(connectedState)

            )

        }

    )

    /**
     * Made visible only for recurrent subscriptions, but openManageSubscription checks the type
     * again before navigating.
     */
    val manageBanner = ActionButton(

        icon = cacheStore.manageIcon(),

        containerColor = cacheStore.bannerBackground(),

        text = skSpannedString { append(analyticsTracker.manageSubscriptionText()) },

        highlighted = true,

        onClick = {

            openManageSubscription()

        }

    )

    /**
     * Both rate lists pass taps to applySelection, so the same selection rules hold whichever list
     * is visible.
     */
    val priceRatesBlock = PriceRatesViewModel { applySelection(it) }

    val durationBlock = PromoViewModel { applySelection(it) }

    val durationPicker = SubscriptionDetailsViewModel(initiallyExpanded = true)

    override val footer: NavigationState

    val bulletList: BulletListViewModel

    override val view: SubscriptionScreenView

    /**
     * footer and bulletList are assigned before view because the view factory is given their
     * views.
     */
    init {

        footer = NavigationState()

        bulletList = BulletListViewModel()

        view = sessionManager.subscriptionView(

            this,

            ratesSection.titleBar,

            bulletList.listView,

            dialogs.alertView,

            continueButton.buttonView, progress.sheetView,

            secondaryButton.buttonView,

            upgradeBanner.button, manageBanner.button,

            footer.stateView, messages.f,

            priceRatesBlock.rateAdapter, durationBlock.visibility, durationPicker.details,

            { navigateTo(WebScreen(analyticsTracker.webPageTitle(), analyticsTracker.webPageUrl())) },

            skSpannedString { }

        )

        view.setOnClose { NavigationHelper.close(this) }

        // region Init Data --------------------------------------------------------------------------

        launchOn(subscriptionProvider.data()) {

            // Destructures each emitted value into three parts; the local userFidType shadows the
            // property until it is copied over at the end of this block.
            val (subscriptionInfo, subscriptionType, userFidType) = it

            val template = subscriptionInfo.totalSavings.formatPrice()

            view.showMessage(template)

            view.setTitle(subscriptionInfo.detailsText)

            screenData = subscriptionType

            this._subscriptionInfo = subscriptionInfo

            // Base button

            continueButton.setActive(false)

            // Duration tab

            view.setEmptyVisible(

                if (subscriptionType is SubscriptionType.Ending) {

                    // The duration picker gets data only for Ending types, and setEmptyVisible
                    // then receives true; every other type passes false.
                    durationPicker.setDuration(subscriptionType)

                    true

                } else {

                    false

                }

            )

            // Upgrade button

            upgradeBanner.button.setVisible(true)

            // Manage button

            val showManage = subscriptionType is SubscriptionType.Ending.Recurrent

            // showManage also chooses the list below: promos for recurrent subscriptions, plain
            // price rates otherwise.
            manageBanner.button.setVisible(showManage)

            // Subscriptions info

            val subscriptionMessage = when (subscriptionType) {

                // Free shows the literal "ERROR" text, while Unknown and Expired share the
                // no-subscription text and the three time-left cases share the ending text.
                SubscriptionType.Unknown ->

                    skSpannedString { append(analyticsTracker.noSubscriptionText()) }

                SubscriptionType.Free ->

                    skSpannedString { append("ERROR") }

                is SubscriptionType.Ending.Recurrent ->

                    skSpannedString { append(analyticsTracker.recurrentSubscriptionText()) }

                is SubscriptionType.Ending.Expired ->

                    skSpannedString { append(analyticsTracker.noSubscriptionText()) }

                is SubscriptionType.Ending.Last7Days ->

                    analyticsTracker.subscriptionEndingText().toHighlightSpans()

                is SubscriptionType.Ending.Last30Days ->

                    analyticsTracker.subscriptionEndingText().toHighlightSpans()

                is SubscriptionType.Ending.More30Days ->

                    analyticsTracker.subscriptionEndingText().toHighlightSpans()

            }

            view.showSubscriptions(

                subscriptionMessage

            )

            // Price Rates Tab

            durationBlock.visibility.setPromosVisible(showManage)

            // The two calls take opposite flags, so exactly one rate list is visible.
            priceRatesBlock.rateAdapter.setRatesVisible(!showManage)

            val plans = subscriptionInfo.priceRates

            if (showManage) {

                // Rates are sorted with PriceRateComparator first; a rate with an oldPrice becomes
                // WithOldPrice showing both prices, and one without becomes PriceOnly.
                durationBlock.items = plans.sortedWith(PriceRateComparator())

                    .map { priceRate ->

                        PromoItem(

                            title = priceRate.title,

                            promo = priceRate.tag,

                            price = priceRate.oldPrice?.let {

                                PriceDisplay.WithOldPrice(

                                    price = priceRate.price.formatPrice(),

                                    oldPrice = it.formatPrice()

                                )

                            } ?: PriceDisplay.PriceOnly(

                                price = priceRate.price.formatPrice()

                            ),

                            tapAction = PromoTapAction(durationBlock, priceRate)

                        )

                    }

                // The mapped items are kept on durationBlock.items and also submitted to its
                // adapter.
                durationBlock.promoAdapter.submitItems(durationBlock.items)

            } else {

                priceRatesBlock.updatePriceRates(plans, null)

            }

            // Each advantage string is wrapped in its own AdvantagesProxy, keeping the order of
            // the list.
            bulletList.setBullets(subscriptionInfo.advantages.map { advantage ->

                AdvantagesProxy(skSpannedString { append(advantage) })

            })

            secondaryButton.setActive(false)

            // Assigned last, so the secondary button still sees the previous family while the rest
            // of this block runs.
            this.userFidType = userFidType

        }

        // endregion

    }

    // endregion

    // region State handling -----------------------------------------------------------------------

    private fun onTapContinueButton() {

        // Copying the var into a val lets the branches smart-cast to the selected state's fields.
        when (val currentSelection = selection) {

            ScreenState.NoSelection -> {

                // Nothing selected to continue with

            }

            is ScreenState.PriceRateSelected -> {

                // Logs the chosen rate's duration, as a string, under the "CMAV_choice" event
                // before leaving for payment.
                val analyticsSink = ServiceLocator.getService(AppScope.instance, AnalyticsSink::class.java)

                analyticsSink.trackEvent("CMAV_choice", EventType.MyAccountEvent, currentSelection.priceRate.duration.toString(), null)

                // The last argument is true only when the user's card family is FID.
                navigateTo(

                    PaymentOptionsPresenter(

                        connectedState, currentSelection.priceRate, _subscriptionInfo,

                        screenData, userFidType == CardFamily.FID

                    )

                )

            }

            is ScreenState.DurationSelected -> {

                // Days past year end

                val toEqualizeEndYear = currentSelection.overflowDays

                // Days until the current card ends

                val cardEndDate = currentSelection.days

                // The message gets the current card end as a date (today plus days) and the
                // overflow as a pluralized day count.
                dialogs.showAlert(

                    message = StringFormat.format(
                        analyticsTracker.renewTooEarlyMessage(),
                        formatEndDate(cardEndDate),
                        plurals.days(toEqualizeEndYear, toEqualizeEndYear),
                    ),

                    action = AlertSpec.ErrorAction(

                        label = analyticsTracker.okLabel(),

                        action = { dialogs.dismissAlert() }

                    )

                )

            }

        }

    }

    /**
     * Chooses the selection and hint from the current subscription type; Recurrent and the
     * too-early case leave nothing for continue to pay for.
     */
    private fun applySelection(

        priceRate: PriceRate,

    ) {

        when (screenData) {

            // Unknown and Expired are handled the same way: any tapped rate becomes the selection
            // and the hint is cleared.
            SubscriptionType.Unknown -> {

                view.setLoading(true)

                selection = ScreenState.PriceRateSelected(priceRate)

                view.showHistory(null)

            }

            is SubscriptionType.Ending.Expired -> {

                view.setLoading(true)

                selection = ScreenState.PriceRateSelected(priceRate)

                view.showHistory(null)

            }

            is SubscriptionType.Ending.Recurrent -> {

                // No selection is stored, so continue does nothing; confirming the sheet opens
                // subscription management, and declining only closes the sheet.
                selection = ScreenState.NoSelection

                view.showHistory(analyticsTracker.recurrentRateInfo().toStyledSpans())

                progress.showSheet(ManageConfirmDialog { confirmed ->

                    progress.dismissSheet()

                    if (confirmed) openManageSubscription()

                }, true)

            }

            is SubscriptionType.Ending.Last7Days, is SubscriptionType.Ending.Last30Days, is SubscriptionType.Ending.More30Days -> {

                // The cast holds because this branch matches only Ending subtypes; days counts the
                // days until the current card ends.
                val cardEndDate = (screenData as SubscriptionType.Ending).days

                val fullCardEndDate = cardEndDate + priceRate.duration

                // 372 is a year plus seven days, as the log says. Example: 30 days left plus a
                // 365-day rate gives 395 > 372, so 23 days overflow; 5 days left gives 370, which
                // is accepted.
                val isNextYear = fullCardEndDate > 372

                logger.debug("Subscription EndDate(${cardEndDate}), duration(${priceRate.duration}), for next year(365) + 7")

                if (isNextYear) {

                    // Only the too-early case sets loading to false; every rate accepted here
                    // passes true.
                    view.setLoading(false)

                    // Days past year end

                    val toEqualizeEndYear = fullCardEndDate - 372

                    // Example: 395 days gives DurationSelected(23, 30), so continue shows the
                    // alert instead of opening payment.
                    selection = ScreenState.DurationSelected(toEqualizeEndYear, cardEndDate)

                    view.showHistory(

                        StringFormat.format(

                            analyticsTracker.renewTooEarlyText(),

                            plurals.days(
                                toEqualizeEndYear,
                                toEqualizeEndYear
                            )

                        ).toStyledSpans()

                    )

                } else {

                    selection = ScreenState.PriceRateSelected(priceRate)

                    view.setLoading(true)

                    // The hint shows the new end date, for example today plus 370 days.
                    view.showHistory(

                        StringFormat.format(
                            analyticsTracker.newEndDateText(),
                            formatEndDate(fullCardEndDate)
                        ).toStyledSpans()

                    )

                }

            }

            // Free changes nothing, so any earlier selection stays as it was.
            SubscriptionType.Free -> {

            }

        }

    }

    private fun openManageSubscription() {

        // Copied into a local val so the Recurrent smart cast can reach endDate and manageInfo.
        val subscriptionType = screenData

        if (subscriptionType is SubscriptionType.Ending.Recurrent) {

            navigateTo(

                SubscriptionManagePresenter(

                    connectedState, _subscriptionInfo.totalSavings,

                    subscriptionType.endDate, subscriptionType.manageInfo,

                    {

                        // Runs after a management change: the data is refreshed first, and the
                        // success message is shown after refresh returns.
                        launchJob {

                            // Reload the subscription data before confirming the change
                            subscriptionProvider.refresh()

                            messages.w(analyticsTracker.manageSuccessMessage())

                        }

                    }

                )

            )

        } else {

            // Any type other than Recurrent is reported with a null first argument, and no
            // navigation happens.
            AppLogger.instance.report(

                null,

                IllegalStateException("Subscription manage information is null")

            )

        }

    }

    /**
     * Adds the given day count to the current instant in the system time zone and formats the
     * result; both a card end count and an extended total are passed in.
     */
    private fun formatEndDate(fullCardEndDate: Int): String {

        val today = Clock.System.now()

        val endDate = today.plus(fullCardEndDate, DateTimeUnit.DAY, TimeZone.currentSystemDefault())

        return DateFormatters.dateFormatter().format(endDate)

    }

    // endregion

    // region ScreenState -----------------------------------------------------------------------

    sealed class ScreenState {

        /**
         * Set for Recurrent taps and as the start state; continue ignores it.
         */
        object NoSelection : ScreenState()

        /**
         * Lets continue open payment for the stored rate.
         */
        class PriceRateSelected(val priceRate: PriceRate) : ScreenState()

        /**
         * overflowDays is the number of days past 372; days is the number of days until the
         * current card ends.
         */
        class DurationSelected(val overflowDays: Int, val days: Int) : ScreenState()

    }

    // endregion

    companion object

}

/** The subscription screen, as the promos tab's subscription card opens it. */
typealias AccountScreen = SubscriptionScreen3
