/*
 * Sets up the end-of-trip checkout screen and moves to the evaluation screen once the checkout
 * transaction reaches a final state. On creation it clears the voucher code and reads the end-trip
 * result. If the basket is waiting for an operator, it shows the barcode, keeps the item count and
 * discounted total, and polls the transaction status. Every other outcome only shows a message.
 * Each poll turns the status into a title and colours. For aborted, unknown or waiting-operator it
 * waits four seconds and then emits CalbeRixEvalScreen with the stored cart values. Tapping the
 * polling launcher runs the same poll again.
 */
package calberix

import app.checkout.BasketState
import app.deeplink.asCasinoPrice
import app.deeplink.toSpannableText
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import cybetia.SessionProvider
import core.CaisseActions
import core.NavigationState
import core.launchInScope
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.calberix.TransactionCaisseStatus
import kotlinx.coroutines.delay
import logging.Logger2
import tech.skot.core.components.presented.a_2
import tech.skot.core.components.presented.d_2
import kotlin.time.Duration.Companion.seconds

class CalbeRixEndTripCaisseViewModel(private val calbeRixState: SessionProvider) :
    CalbeRixBaseScreen(calbeRixState) {

    private val logger = Logger2("CalbeRixEndTripCaisseScreen")

    val basketViewModel = TitledPopup(
        analyticsTracker.endTripTitle.toSpannableText(),
        CardSectionView.TitleAction.TextAction(analyticsTracker.actionText) { CaisseActions.reset() }
    )

    /**
     * Number of basket items, set only in the waiting-for-operator branch; it stays 0 if a poll
     * emits before that branch runs.
     */
    private var itemCount = 0

    /**
     * Discounted basket total passed as the cart amount to the evaluation screen; it has the same
     * zero default as itemCount.
     */
    private var totalCostWithDiscount: Double = 0.0

    val presentedComponent = a_2()

    val messageManager = MessageManager()
    /**
     * Each tap launches a new coroutine for one extra poll. Apart from the single poll at
     * start-up, this is the only way polling runs again.
     */
    val pollingLauncher = PollingLauncher(onTap = { launchInScope { pollTransactionStatus() } })
    val popupManager = EventHolder()
    override val navigationState = NavigationState()

    override val presenter = sessionManager.createPresenter(
        this,
        basketViewModel.titleBar,
        messageManager.view,
        pollingLauncher.view,
        popupManager.view,
        navigationState.view,
        presentedComponent.f
    ).apply {
        // Going back resets the caisse state, so nothing from an earlier checkout carries over.
        setOnBack { CaisseActions.reset() }
    }

    init {
        launchInScope {
            // Clears any earlier barcode. Only the waiting-for-operator branch sets a new one.
            presenter.showVoucherCode(null)

            val endTripData = store.endTripStatusFlow.get(null)

            // Only EndTripOK goes on to the basket check; EndTripKO ends with a message.
            when (endTripData) {
                is EndTripStatus.EndTripOK -> {
                    val basketData = store.fetchVoucherStatus()
                    when (basketData) {
                        is BasketState.BasketWaitingForOperator -> {
                            presenter.showVoucherCode(endTripData.barcode)
                            // Both values must be stored before polling starts, because the poll
                            // may emit the evaluation screen, which reads them.
                            itemCount = basketData.totalQuantity
                            totalCostWithDiscount = basketData.totalCostWithDiscount
                            // Runs one poll inline in the init coroutine, so a final status found
                            // here leads straight to navigation.
                            pollTransactionStatus()
                        }
                        is BasketState.BasketStarted ->
                            messageManager.showMessage(
                                analyticsTracker.logTag,
                                "getBasketTransactionStatus BasketStarted, should not happen here"
                            )
                        // BasketNotStarted is matched without "is", so it is compared as a single
                        // object rather than by type.
                        BasketState.BasketNotStarted ->
                            messageManager.showMessage(
                                analyticsTracker.logTag,
                                "getBasketTransactionStatus erreur serveur"
                            )
                        is BasketState.BasketStateUnknown -> messageManager.showMessage(
                            analyticsTracker.logTag,
                            "getBasketTransactionStatus état inconnu: ${basketData.unknownState}"
                        )
                    }
                }
                EndTripStatus.EndTripKO -> {
                    messageManager.showMessage(
                        analyticsTracker.logTag,
                        "Endtrip failed"
                    )
                }
            }
        }
    }

    internal suspend fun pollTransactionStatus() {
        logger.log("refreshStatus")

        val status = store.fetchTransactionStatus()
        logger.log("polling status = $status")

        // Every branch assigns title. The default colours apply to all statuses except
        // waiting-operator, which swaps only the notification colour; the text colour never
        // changes.
        var title: String
        var notificationColor = accountStore.colorUpperP
        val textColor = accountStore.colorUpperS

        // A subject-less when is used because CustomText needs a type check, while the other
        // statuses are equality checks.
        when {
            status == TransactionCaisseStatus.CAISSE_STATUS_PROCESSING -> {
                title = analyticsTracker.statusProcessing
            }
            status == TransactionCaisseStatus.CAISSE_STATUS_APPROVED -> {
                title = analyticsTracker.statusApproved
            }

            status == TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR -> {
                title = analyticsTracker.statusWaitingOperator
                notificationColor = accountStore.colorUpperH
            }

            status == TransactionCaisseStatus.CAISSE_STATUS_ABORTED -> {
                title = analyticsTracker.statusAborted
            }
            status == TransactionCaisseStatus.CAISSE_STATUS_TRANSFER -> {
                title = "TODO CAISSE_STATUS_TRANSFER"
            }
            status == TransactionCaisseStatus.CAISSE_STATUS_UNKNOWN -> {
                title = analyticsTracker.statusUnknownCaisse
            }
            status is TransactionCaisseStatus.CustomText -> {
                // When the custom status has no result text, a placeholder title is shown instead.
                title = status.resultText ?: "???"
            }
            status == TransactionCaisseStatus.CAISSE_ERROR -> {
                title = "ERROR !!!"
            }
            else -> {
                // Any status not matched above gives an empty title.
                title = ""
            }
        }
        presentedComponent.w(
            title,
            null,
            d_2.b_2.c_2(),
            null,
            null,
            notificationColor,
            textColor,
            true
        )
        // Aborted or unknown status leads to response type 3, waiting for an operator to type 1
        when (status) {
            TransactionCaisseStatus.CAISSE_STATUS_ABORTED, TransactionCaisseStatus.CAISSE_STATUS_UNKNOWN -> {
                // The delay suspends only this coroutine. The title and colours chosen above are
                // already passed on before the wait starts.
                delay(4.seconds)
                emitCaisseEvent(3)
            }

            TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR -> {
                delay(4.seconds)
                emitCaisseEvent(1)
            }

            else -> {
            }
        }
    }


    /**
     * Builds the next screen from the stored basket values, for example total 12.5, 3 items and
     * response 1 give cartAmount 12.5.asCasinoPrice(), cartItemCount 3 and state 1.
     */
    private fun emitCaisseEvent(typeResponse: Int) {
        emit(
            CalbeRixEvalScreen(
                calbeRixState = calbeRixState,
                cartAmount = totalCostWithDiscount.asCasinoPrice(),
                cartItemCount = itemCount,
                state = typeResponse
            )
        )
    }
}
