package app.mycards

import app.cache.DataSource
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.card.Brand
import fr.valtavik.fidelite.model.models.card.LoyaltyCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The cards pages' model scope, as the model injector builds it: the user's cards and the brands, as the session caches
 * them, fetched as the page that follows them is built (where they are missing or outdated; a failed fetch leaves them).
 */
class CardCoroutineScope(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CoroutineScope, MyCardsStates {

    init {
        launch { runCatching { cards().get() } }
        launch { runCatching { brands().get() } }
    }

    override fun cards(): DataSource<List<LoyaltyCard>> = connectedState.myCardsBusiness.loyaltyCardsCache

    override fun brands(): DataSource<List<Brand>> = connectedState.myCardsBusiness.brandsCache
}

/** What the cards list and the brand list follow: the user's loyalty cards and the brands a card can be added for. */
interface MyCardsStates {
    fun cards(): DataSource<List<LoyaltyCard>>

    fun brands(): DataSource<List<Brand>>
}
