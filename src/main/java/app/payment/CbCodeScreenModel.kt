package app.payment

import app.cache.DataSource
import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The PIN screens' model: the wallet's PIN check and its count of attempts left. */
class CbCodeScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CoroutineScope {

    fun remainingAttempts(): DataSource<Int> = connectedState.paymentBusiness.pinAttempts

    /** A wrong PIN uses up an attempt; a right one restores them. */
    suspend fun checkCode(pin: String): Boolean = connectedState.paymentBusiness.checkUserPin(pin)

    /** With no attempt left, the wallet's consumer is deleted: payment has to be set up again. */
    suspend fun onNoAttemptsLeft() {
        connectedState.paymentBusiness.deleteConsumer()
    }
}
