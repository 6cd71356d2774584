/*
 * Builds the subscription tunnel for a chosen price rate. The init block creates the action bar,
 * dialog host, bottom sheet and rate selector, then passes their views to
 * sessionManager.createScreen to obtain the screen. The load, refresh, sync and event jobs return
 * these same four parts. A barcode tap logs an analytics event and opens the payment screen for
 * the rate's store. A card tap opens the connected fidelity screen in the dialog host.
 */
package app.subscription2

import app.actions.ServiceLocator
import app.base.BaseItem
import app.base.BasePresenter
import app.core.AppScope
import app.deeplink.StringTable
import app.deeplink.toSpannableText
import app.dialog.DialogHost
import app.dialog.EventHolder
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.fidelity.items.ItemsDisposable
import logging.AppLogger
import app.subscription3.PriceRateItem
import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import cybetia.SessionSource
import functions.ZeroArgFunction
import payment.PriceRate

class SubscriptionTunnelViewModel(
    val connectedState: SessionSource,
    var priceRate: PriceRate,
    priceRatesIn: ArrayList<PriceRate>,
    useCardTitle: Boolean,
    val showCard: Boolean,
) : ItemsDisposable(2) {
    val actionBar: TitledPopup
    val priceRates = priceRatesIn
    val bottomSheet: EventHolder
    val dialogHost: DialogHost
    val rateSelector: PriceRateItem
    override val screen: SubscriptionScreen

    init {
        // backItem is created first because the action bar's icon action needs it; once the screen
        // exists, it is also registered as an observer of the screen.
        val backItem = CloseScreenAction(this)
        bottomSheet = EventHolder()
        dialogHost = DialogHost()
        val stringTable: StringTable = analyticsTracker
        actionBar = TitledPopup(
            title = stringTable.actionBarTitle().toSpannableText(),
            rightAction = CardSectionView.TitleAction.IconAction(cacheStore.defaultIcon(), null, backItem),
            presenter = null,
        )
        rateSelector = PriceRateItem(priceRate, ShowPriceRatesAction2(this))
        // showCard sets the card buttons' visibility, decides whether a card tap handler exists
        // and picks the warning text; useCardTitle picks only the title text.
        screen = sessionManager.createScreen(
            this,
            actionBar.titleBar,
            dialogHost.delegates,
            bottomSheet.view,
            rateSelector.priceRow,
            showCard,
            ZeroArgFunction { onTapBarcode() },
            if (showCard) ZeroArgFunction { onTapFidCard() } else null,
            if (useCardTitle) stringTable.subscriptionTitleWithCard() else stringTable.subscriptionTitle(),
            if (showCard) stringTable.subscriptionWarningWithCard() else stringTable.subscriptionWarning(),
        )
        (screen as BasePresenter).addObserver(backItem)
    }

    override fun getLoadJob() = rateSelector

    override fun getRefreshJob() = dialogHost

    override fun getSyncJob() = bottomSheet

    override fun getEventJob() = actionBar

    /**
     * priceRate is a var, so the rate current at tap time is used, not the one given to the
     * constructor.
     */
    private fun onTapBarcode() {
        val binderKey = AppScope.getAnalyticsKey()
        val analyticsTracker = ServiceLocator.getService(binderKey, AnalyticsSink::class.java)
        // The rate's duration is sent as a string argument of the event.
        analyticsTracker.trackEvent(
            "unlock_barcodeCMAV",
            EventType.MyAccountEvent,
            priceRate.duration.toString(),
            emptyList()
        )
        // Without a payment store EAN no payment screen can open, so the tap is only reported as
        // an error.
        val storeId = priceRate.paymentStoreEan
        if (storeId != null) {
            dialogHost.show(SubscriptionPaymentScreen(storeId, showCard, ZeroArgFunction { onTapFidCard() }))
        } else {
            AppLogger.errors.report(
                cause = IllegalStateException("Subscription payment store ean is null"),
            )
        }
    }

    private fun onTapFidCard() {
        dialogHost.show(ConnectedFidelityPresenter(connectedState))
    }
}

/** The subscription tunnel, under the name that its rate and close actions take it by. */
typealias StoreMapViewModel = SubscriptionTunnelViewModel
