package calberix

import tech.skot.core.components.SKComponentVC

/**
 * The card payment status screen's base under the name that CbStatusPresenter gives it: the
 * status base [CalbeRixBaseScreen2], whose model, the basket's and the payment's status at the till,
 * the model injector builds; its view is the subclass's [viewState].
 */
abstract class AddCbEnrollScreenBinder(calbeRixState: SessionProvider) : CalbeRixBaseScreen2(calbeRixState) {
    val repository get() = viewModel

    open val resultState: Any? get() = null
    open val viewState: Any? get() = null

    override fun viewProxy() = viewState as? SKComponentVC
}

/* The names that the status base reads in this package. */
typealias SessionProvider = cybetia.SessionProvider
typealias ServicesKt = app.factory.ServicesKt
typealias ServiceLocator = app.actions.ServiceLocator
typealias AppScope = app.core.AppScope
typealias AnalyticsSink = app.tracking.AnalyticsSink
typealias AnalyticsSection = app.tracking.PageName
typealias EventTracker = app.tracking.EventTracker

/** The service of type [T] from the app's registry, as the status base asks for it. */
internal inline fun <reified T : Any> app.actions.ServiceLocator.getService(scope: app.core.AppScope): T = getService(scope, T::class.java)

/** The scope that a screen hands to the model that the model injector builds for it. */
internal val components.BaseItem.viewModelType get() = coroutineContext

/** The basket's status at the till, as the status screen asks for it. */
suspend fun CaisseTransactionSource.getBasketTransactionStatus() = fetchVoucherStatus()

/** The trip evaluation screen, as the card status polling opens it (amount, item count, outcome). */
typealias CalbeRixEvalScreen = CalbeRixEvalViewModel
