package zenberix.payment

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import zenberix.ZenberixBasketScreenModel

/**
 * The anti-waste recap's model (the model injector's createScreenScope): the favourite store, the
 * offer's status and a store's opening at a moment, read as the basket's model reads them.
 */
class ScreenScope(override val coroutineContext: CoroutineContext, val session: ConnectedState) : ZenbeRixViewModel, CoroutineScope {
    private val basket = ZenberixBasketScreenModel(coroutineContext, session)

    override fun getItems() = basket.getItemsFlow()

    override fun getLoadingState() = session.zenberixBM.statusFlow

    /** The anti-waste business keeps one timed cache, the offer's status: the recap waits on it again. */
    override fun getMessageState() = session.zenberixBM.statusFlow

    override fun reload() {
        launch { session.zenberixBM.statusFlow.update() }
    }

    override suspend fun checkAvailability(id: String, timestamp: LocalDateTime) = basket.fetchPage(id, timestamp)
}

/** The colours, as the recap reaches them on ServicesKt (here, as ServicesKt is a file of the knot). */
val app.factory.ServicesKt.colors: app.deeplink.ColorPalette get() = accountStore
