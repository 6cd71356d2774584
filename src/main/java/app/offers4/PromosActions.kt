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

/** The coupons tile: the paperless coupons open over the tabs (LoadOffersAction, promolist.PromosLoadAll). */
internal typealias OnCouponsClick = LoadOffersAction

/** A second tap on the coupons tile within the throttle delay: nothing happens. */
class OnCouponsThrottled : () -> Unit {
    override fun invoke() {}
}

/** The catalogues button's label on the promos tab. */
object CatalogsLabel : (tech.skot.core.view.ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: tech.skot.core.view.ScaleDsl.ScaleBuilder) {
        builder.append(app.factory.strings.homeCatalogues)
    }
}

/** The shopping-list button's label on the promos tab. */
object ListsLabel : (tech.skot.core.view.ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: tech.skot.core.view.ScaleDsl.ScaleBuilder) {
        builder.append(app.factory.strings.shoppingListTitle)
    }
}

/**
 * After a poll is sent, the promos tab runs its review prompt (PollPromptCoroutine): a store review
 * is offered when the note is high enough and no poll was recorded in the last six months.
 */
class ClosePoll(private val screen: PromosViewModel, private val pollStatus: fr.valtavik.fidelite.model.models.review.PollStatus) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PollPromptCoroutine(screen, pollStatus).run()
    }
}

/** The message bar's text once a product's rating is sent, on the promos tab. */
object PollEndMessage : (tech.skot.core.view.ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: tech.skot.core.view.ScaleDsl.ScaleBuilder) {
        builder.append(app.factory.strings.productRatingSent)
    }
}
