package app.offers4

import kotlinx.coroutines.CoroutineScope

/** The promos tab's pull to refresh: everything is loaded again, then the spinner stops. */
class RefreshPromos(private val screen: PromosViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PromosLoadCoroutine(screen).run(scope)
        screen.view.setRefreshing(false)
    }
}

/** Back on the network, the promos tab loads everything again, as a pull to refresh does. */
typealias ReloadOnReconnect = RefreshPromos

/** The catalogues button: the favourite store's catalogues open (CatalogPromosSuspend). */
class OpenCatalogs(private val screen: PromosViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CatalogPromosSuspend(screen).invoke()
    }
}

/** The update alert's "later": the alert closes and the tab stays as it is. */
class DismissUpdate(private val screen: PromosViewModel) : () -> Unit {
    override fun invoke() {
        screen.alert.dismiss()
    }
}
