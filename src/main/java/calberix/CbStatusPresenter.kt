/*
 * Runs the card-payment status screen. On creation it shows the voucher code and asks the
 * repository for the basket transaction status. Only the operator-waiting state stores the item
 * count and total, starts polling and enables the auto-close popup. Every other state reports an
 * error and leaves the popup disabled. Polling runs CbStatusPollingJob in a coroutine kept in
 * transactionJob, and the popup's action cancels that job and restarts polling through
 * CbStatusContinueAction.
 */
package calberix

import app.deeplink.toSpannableText as richText
import app.core.NavigationState
import app.core.RootStack
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.strings
import app.factory.viewInjector
import app.logging.Logger2
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import cybetia.SessionProvider
import app.transaction.PollingLauncher
import fr.valtavik.fidelite.model.models.calberix.TransactionCbStatus
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import tech.skot.core.components.presented.a_2
import app.checkout.BasketState

class CbStatusPresenter(
    val calbeRixState: SessionProvider,
    private val barcode: String
) :
    AddCbEnrollScreenBinder(calbeRixState) {
    val logger = Logger2("CalbeRixCbStatusScreen")

    /**
     * Stays 0, like totalAmount, unless the basket status is BasketWaitingForOperator.
     */
    var itemCount = 0
    var totalAmount = 0.0
    /**
     * Each startPooling call replaces this reference, so only the latest polling job can be
     * cancelled through it.
     */
    var transactionJob: Job? = null

    val cbStatusFlow = TitledPopup(
        richText(strings.getStatusTitle()),
        CardSectionView.TitleAction.TextAction(strings.getStatusText()) { RootStack.close() }
    )

    private val cbDetailErrorReporter = MessageManager()

    /**
     * Its action cancels the running poll before restarting, so this path never leaves two polling
     * jobs sharing the presenter.
     */
    private val autoClosePopup = PollingLauncher(15, null, null, null, null)
    {
        transactionJob?.cancel()
        launchSafely(withLoader = false) {
            CbStatusContinueAction(this@CbStatusPresenter)()
        }
    }

    val navigator = EventHolder()

    override val resultState = NavigationState()

    val presented = a_2()

    /** The screen's parts under the names that its base releases them by. */
    val errorReporter get() = cbDetailErrorReporter
    val dialogState get() = autoClosePopup
    val loadingState get() = resultState
    val presentedState get() = presented

    override val viewState = viewInjector.createContinueView(
        this,
        cbStatusFlow.view,
        cbDetailErrorReporter.view,
        autoClosePopup.view,
        navigator.view,
        resultState.view,
        presented.f
    )

    /**
     * The constructor arguments must be set before this block runs, because barcode is shown
     * immediately and the repository call starts here.
     */
    init {
        viewState.setOnBack { RootStack.close() }
        viewState.showVoucherCode(barcode)
        // Kept disabled so the popup cannot restart polling before a first job exists.
        autoClosePopup.setEnabled(false)

        launchSafely(withLoader = false) {
            when (val basketState = repository.getBasketTransactionStatus()) {
                is BasketState.BasketWaitingForOperator -> {
                    viewState.showVoucherCode(barcode)
                    itemCount = basketState.totalQuantity
                    totalAmount = basketState.totalCostWithDiscount

                    // Polling starts before the popup is enabled, so the popup's cancel always
                    // finds a job.
                    startPooling()

                    autoClosePopup.setEnabled(true)
                }
                is BasketState.BasketStarted -> {
                    // In this branch and the two below, no polling starts and the popup stays
                    // disabled, so the screen only offers the error and back.
                    cbDetailErrorReporter.showError(
                        strings.getErrorLabel(),
                        "getBasketTransactionStatus BasketStarted, should not happen here"
                    )
                }
                BasketState.BasketNotStarted -> {
                    cbDetailErrorReporter.showError(
                        strings.getErrorLabel(),
                        "getBasketTransactionStatus erreur serveur"
                    )
                }
                is BasketState.BasketStateUnknown -> {
                    cbDetailErrorReporter.showError(
                        strings.getErrorLabel(),
                        "getBasketTransactionStatus état inconnu: ${basketState.unknownState}"
                    )
                }
            }
        }
    }

    fun startPooling() {
        // Starting at Pending makes the job poll at least once. It polls until any status other
        // than Pending comes back, then opens the evaluation.
        val lastStatus = Ref.ObjectRef<TransactionCbStatus>().apply { element = TransactionCbStatus.Pending }
        // The job is launched with the presenter's own launch and is handed the Pending reference
        // and the presenter.
        transactionJob =
            launch { CbStatusPollingJob(lastStatus, this@CbStatusPresenter).run() }
    }
}
