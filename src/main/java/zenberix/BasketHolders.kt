// The holders that BasketProxyBase's kinds take from the model injector, under the names the base calls.
package zenberix

import app.factory.EndTripRepository
import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext
import kotlinx.datetime.toLocalDateTime

/** Kind 1 (the savings dashboard) reads its holder as its months' data source. */
internal fun EndTripRepository.createFirst(scope: CoroutineContext, session: SessionSource): Any =
    createDashboardDataSource(scope, session)

/** Kind 8 (the payment card detail screen), whose holder the base takes from createSeventh, reads it as the card's model. */
internal fun EndTripRepository.createSeventh(scope: CoroutineContext, session: SessionSource): Any =
    app.payment.CbDetailScreenModel(scope, session as cybetia.ConnectedState)

/** Kind 4 (the type L draw's won offers) reads its holder as its offers' model. */
internal fun EndTripRepository.createFourth(scope: CoroutineContext, session: SessionSource): Any =
    app.offers.SeeOffersModel(scope, session as cybetia.ConnectedState)

/** The other kinds' screens read no model of their own from the holder: it holds their session. */
internal fun EndTripRepository.createSecond(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createThird(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createFifth(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createSixth(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createEighth(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createNinth(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createDefault(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.createHolder(scope: CoroutineContext): Any = scope

/** The anti-waste basket's model contract, as its screen casts its model to it. */
typealias ZenberixBasketModel = AntigaspiRepository

/** The basket's store card source: the favourite store with its opening, as the model holds it. */
internal val ZenberixBasketModel.cardState get() = getItemsFlow()

/**
 * Fills the basket's store card from the favourite store, as the recap fills its own: the store's
 * name, its logo and its open or closed badge at this moment; the card shows once it is filled.
 */
internal class UpdateLabelCardCoroutine(
    private val view: loyalty.card.LabelCardContract,
    private val screen: ZenberixBasketScreen2,
    private val store: app.offers4.HomeScreenContract.StoreWithStatus?,
    @Suppress("UNUSED_PARAMETER") antigaspi: fr.valtavik.fidelite.model.models.antigaspi.Antigaspi,
) {
    suspend operator fun invoke() {
        view.label = tech.skot.core.view.skSpannedString { text(store?.store?.title ?: app.factory.analyticsTracker.storeName) }
        val storeId = store?.store?.id ?: return
        val now = kotlinx.datetime.Clock.System.now().toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault())
        val card = screen.model.fetchPage(storeId, now)
        view.startIcon = dateformat.brandIcon(card.storeType)
        view.startIcon2 = if (card.isOpen) app.factory.cacheStore.openBadge() else app.factory.cacheStore.closedBadge()
        view.hidden = false
    }
}

/**
 * Counts down to the end of the offer's pickup window ([deadline]) on the basket's closing-hours
 * line, once a minute, in the hours left; the line empties once the window has ended.
 */
internal class CountdownCoroutine(private val screen: ZenberixBasketScreen2, private val deadline: kotlinx.datetime.Instant) {
    suspend operator fun invoke() {
        while (true) {
            val left = deadline - kotlinx.datetime.Clock.System.now()
            if (!left.isPositive()) break
            val hours = left.inWholeHours.toInt() + 1
            screen.screenView.closingHours = tech.skot.core.view.skSpannedString { text(app.factory.configStore.pagClosingHours(hours, hours)) }
            kotlinx.coroutines.delay(60_000)
        }
        screen.screenView.closingHours = emptyList()
    }
}

/** The basket's order button: with baskets in the order ([quantity]), opens its payment. */
internal class ValidateBasketAction(
    @Suppress("UNUSED_PARAMETER") antigaspi: fr.valtavik.fidelite.model.models.antigaspi.Antigaspi,
    private val screen: ZenberixBasketScreen2,
    private val quantity: Int,
    private val connectedState: SessionSource,
) : () -> Unit {
    override fun invoke() {
        if (quantity > 0) screen.navigateTo(zenberix.payment.ZenbeRixPaymentScreen(connectedState, false))
    }
}
