/*
 * Gathers the payment cards, the promotion count and the fidelity card infos from the connected
 * session; getCards passes the payment cards on as the cards of CardSource.
 */
package app.mycards

import app.cache.DataSource
import app.core.mapState
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class FloaCardInfoModel(override val coroutineContext: CoroutineContext, connectedState: ConnectedState) :
    CardSource, CoroutineScope {

    val promos = connectedState.paymentCards.cards
    /**
     * The count is the size of the promotions list, so three promotions give 3.
     */
    val nbPromos = connectedState.promotions.list.mapState { list -> list.size }

    private val cardInfo = connectedState.fidelity.cardInfos
    val fidelityCard: DataSource<FidelityCardInfos>
        get() = cardInfo

    /** The saved payment cards, as CardSource hands them on. */
    override fun getCards() = promos
}
