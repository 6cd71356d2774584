/*
 * Drives a payment-method choice screen for one selected price rate. A popup title bar, dialogs, a
 * bottom sheet, three toggle items (Brirorix, VLL, Store) and a loader are handed to
 * sessionManager.create to build the item delegate. Each item's callback passes its flag as active
 * to handlePaymentClick. An active item opens the balance-payment sheet or navigates to the card
 * or store screen, then tracks an analytics event; an inactive item shows an error message. The
 * init block observes SubscriptionPaymentInfo and stores the account balance and mentor-code flag,
 * which the VLL item and the balance sheet read later.
 */
package app.subscription2

import app.actions.ServiceLocator
import app.core.AppScope
import app.deeplink.asCasinoPrice
import app.deeplink.toSpannableText
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.payment4.SubscriptionPaymentInfo
import app.screen.ItemDelegate
import app.screen.NavigationHelper
import app.screen.NavigationState
import app.subscription3.SubscriptionModel
import app.subscription3.ToggleItemModel
import app.text.StringFormat
import app.tracking.AnalyticsSink
import app.ui2.TitleBar.Action.IconAction
import app.ui2.TitledPopup
import cybetia.SessionSource
import payment.PaymentMethod
import payment.PriceRate
import payment.SubscriptionInfo
import payment.SubscriptionType
import subscription2.filterPriceRates
import subscription2.formatPrice

class PaymentOptionsPresenter(
    val connectedState: SessionSource,
    val selectedPriceRate: PriceRate,
    val userInfo: SubscriptionInfo,
    val subscriptionType: SubscriptionType,
    val isRenewal: Boolean,
) : CaisseScreenEvent(connectedState) {

    /**
     * Title bar whose icon action goes back from this presenter; its titleBar is one of the views
     * given to the item delegate.
     */
    internal val carousel = TitledPopup(
        headerText = analyticsTracker.getHeaderText().toSpannableText(),
        actionVariantTwo = IconAction(cacheStore.getTokenLowerVVariantOne(), null) { NavigationHelper.goBack(this) }
    )

    internal val dialogs = MessageManager()
    internal val bottomSheets = EventHolder()

    /**
     * Only its loaderView is used here, passed to the item delegate.
     */
    override val navigationState: NavigationState = NavigationState()

    /**
     * Account balance from the latest SubscriptionPaymentInfo, 0.0 until the first update; it
     * gates the VLL item and is compared with the rate price on tap.
     */
    private var price = 0.0
    /**
     * Copied from mentorCodeAvailable on each update and forwarded to the balance sheet; false
     * until the first update.
     */
    private var showWarning = false
    /**
     * Enabled only when the selected rate authorizes Brirorix; this never changes after
     * construction.
     */
    val brirorixButton = ToggleItemModel(
        cacheStore.getTokenUpperE(),
        analyticsTracker.getBrirorixTitle(),
        selectedPriceRate.authorizedPayments.contains(PaymentMethod.Brirorix)
    ) {
        handlePaymentClick( it, PaymentMethod.Brirorix)
    }
    /**
     * Enabled only when the selected rate authorizes Store, fixed at construction like the
     * Brirorix item.
     */
    val storeButton = ToggleItemModel(
        cacheStore.getTokenLowerPVariantZero(),
        analyticsTracker.getStoreTitle(),
        selectedPriceRate.authorizedPayments.contains(PaymentMethod.Store)
    ) {
        handlePaymentClick(it, PaymentMethod.Store)
    }
    /**
     * Built while price is still 0.0, so at first it is disabled. init
     * updates it once a balance arrives.
     */
    val vllButton = ToggleItemModel(
        cacheStore.getTokenUpperPVariantZero(),
        analyticsTracker.getVllTitle(),
        selectedPriceRate.authorizedPayments.contains(PaymentMethod.VLL) && price > 0.0,
        StringFormat.format(analyticsTracker.getVllSubtitleFormat(), price.asCasinoPrice())
    ) {
        handlePaymentClick( it, PaymentMethod.VLL)
    }

    // Items
    override val itemDelegate: ItemDelegate = sessionManager.create(
        eventDelegate = this,
        carousel.titleBar,
        dialogs.alertSpec,
        bottomSheets.dialogView,
        brirorixButton.model,
        vllButton.model,
        storeButton.model,
        navigationState.loaderView
    ).apply { setOnClose { NavigationHelper.goBack(this@PaymentOptionsPresenter) } }

    /**
     * Routes a tap on one of the three items by its active flag and payment method; only active
     * taps navigate or open a sheet, and only those that do also send a tracking event.
     */
    private fun handlePaymentClick( active: Boolean, payment: PaymentMethod) {
        val priceRate = selectedPriceRate
        if(active) {
            val type = subscriptionType

            // Shadows the property with the same value, so the branches below read the
            // constructor's userInfo.
            val userInfo = userInfo
            when(payment) {
                PaymentMethod.VLL -> {
                    // The balance must be at least the rate price. With an equal balance,
                    // for example 10.0 against 10.0, the payment goes ahead.
                    if(priceRate.price <= price) {
                        // Modal sheet built from the stored balance, the price formatted for the
                        // subscription type and the current showWarning; approval goes to
                        // OnPaymentBySavingsSuccessRef bound to this presenter, and failure shows
                        // the default message.
                        bottomSheets.show(
                            SubscriptionModel(
                                connectedState = connectedState,
                                price = price,
                                priceText = type.formatPrice(priceRate),
                                priceRate = selectedPriceRate,
                                onApprove = OnPaymentBySavingsSuccessRef(this),
                                onError = {
                                    dialogs.showMessage(
                                        analyticsTracker.getDefaultTitle(),
                                        analyticsTracker.getDefaultMessage()
                                    )
                                },
                                showWarning = showWarning
                            ),
                            modal = true
                        )
                        // Tracked only after the sheet is shown; the insufficient-balance branch
                        // sends no event.
                        ServiceLocator.getService(
                            AppScope.main,
                            AnalyticsSink::class.java
                        )
                            .trackUser("subscriptionPaymentModeBalance")
                    } else {
                        // The message shows the rate price, the amount the balance has to cover.
                        dialogs.showMessage(
                            analyticsTracker.getErrorTitle(),
                            StringFormat.format(
                                analyticsTracker.getErrorMessageFormat(),
                                priceRate.price.asCasinoPrice()
                            )
                        )
                    }
                }
                PaymentMethod.Brirorix -> {
                    // The card screen only receives the rates that allow Brirorix for this
                    // subscription type.
                    navigateTo(
                        SubscriptionByCbScreen2(
                            connectedState,
                            userInfo,
                            selectedPriceRate,
                            type,
                            filterPriceRates(
                                userInfo.priceRates,
                                PaymentMethod.Brirorix,
                                type
                            ),
                            onFinish = { NavigationHelper.goBack(this) }
                        )
                    )
                    // Sent right after navigation starts, whatever the card screen later does.
                    ServiceLocator.getService(
                        AppScope.main,
                        AnalyticsSink::class.java
                    )
                        .trackUser("subscriptionPayWithCurrentCard")
                }
                // The store flow gets the Store-filtered rates, whether the type is
                // SubscriptionType.Ending, and the renewal flag.
                PaymentMethod.Store -> {
                    navigateTo(
                        SubscriptionTunnelViewModel(
                            connectedState,
                            selectedPriceRate,
                            filterPriceRates(
                                userInfo.priceRates,
                                PaymentMethod.Store,
                                type
                            ),
                            type is SubscriptionType.Ending,
                            isRenewal
                        )
                    )
                    // Sent right after navigating to the store flow.
                    ServiceLocator.getService(
                        AppScope.main,
                        AnalyticsSink::class.java
                    )
                        .trackUser("subscriptionPaymentModeInStore")
                }
            }
        } else {
            // An inactive VLL item that the rate allows but whose balance is exactly 0.0 gets the
            // same error as a too-low balance, naming the rate price; with a balance of -5.0 the
            // check fails and the default message shows instead.
            if(payment == PaymentMethod.VLL && priceRate.authorizedPayments.contains(PaymentMethod.VLL) && price == 0.0) {
                dialogs.showMessage(
                    analyticsTracker.getErrorTitle(),
                    StringFormat.format(
                        analyticsTracker.getErrorMessageFormat(),
                        priceRate.price.asCasinoPrice()
                    )
                )
            } else {
                // Covers every other inactive tap, such as a method the selected rate does not
                // authorize.
                dialogs.showMessage(
                    analyticsTracker.getDefaultTitle(),
                    analyticsTracker.getDefaultMessage()
                )
            }
        }
    }

    /**
     * Placed after all property initializers, so vllButton and the other fields exist before any
     * update can arrive.
     */
    init {
        observe(this, Scheduler.main()) { paymentInfo: SubscriptionPaymentInfo ->
            price = paymentInfo.accountBalance
            // Same rule as at construction: with VLL authorized, a balance of 12.5 enables the
            // item while 0.0 or a negative balance disables it.
            this.vllButton.model.setEnabled( this.selectedPriceRate.authorizedPayments.contains(
                PaymentMethod.VLL) && price > 0.0
            )
            // The subtitle is rebuilt each update, replacing the one formatted from 0.0 at
            // construction.
            this.vllButton.model.setSubtitle(
                StringFormat.format(
                    analyticsTracker.getVllSubtitleFormat(),
                    price.asCasinoPrice()
                )
            )
            // Read only when a VLL tap builds the sheet, so an update reaches only sheets opened
            // after it.
            showWarning = paymentInfo.mentorCodeAvailable
        }
    }
}

/** The payment-method choice screen's base, under the name that the choice screen extends. */
typealias CaisseScreenEvent = ConnectedStatePresenter
