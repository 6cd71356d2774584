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

/** The anti-waste card: the anti-waste baskets open. */
class OnAntigaspiClick(private val screen: PromosViewModel) : () -> Unit {
    override fun invoke() {
        screen.navigateTo(zenberix.ZenberixBasketScreen2(screen.connectedState))
    }
}

/** The anti-waste card with nothing available opens the same baskets screen, which shows it empty. */
typealias OnEmptyAntigaspiClick = OnAntigaspiClick

/** The coupons tile: the paperless coupons open. */
class OnCouponsClick(private val screen: PromosViewModel) : () -> Unit {
    override fun invoke() {
        screen.navigateTo(BrdScreen(screen.connectedState))
    }
}

/** A second tap on the coupons tile within the throttle delay: nothing happens. */
class OnCouponsThrottled : () -> Unit {
    override fun invoke() {}
}
