package calberix

import app.factory.modelInjector
import cybetia.SessionProvider
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * The card payment status screen's base (CbStatusPresenter names it so): a screen on the trip whose
 * model, the basket's and the payment's status at the till, the model injector builds; its view is
 * the subclass's [viewState].
 */
abstract class AddCbEnrollScreenBinder(calbeRixState: SessionProvider) : SKScreen<SKScreenVC>() {
    val repository = modelInjector.createCalbeRixPaymentSource2(coroutineContext, calbeRixState)

    open val resultState: Any? get() = null
    open val viewState: Any? get() = null

    override fun viewProxy() = viewState as? SKComponentVC
}

/** The basket's status at the till, as the status screen asks for it. */
suspend fun CaisseTransactionSource.getBasketTransactionStatus() = fetchVoucherStatus()

/** The trip evaluation screen, as the card status polling opens it (amount, item count, outcome). */
typealias CalbeRixEvalScreen = CalbeRixEvalViewModel
