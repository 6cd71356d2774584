/*
 * Adapts a ConnectedState to the card interfaces. The user and the vouchers are read from the user
 * business objects. Deleting, updating and adding a card are forwarded as suspend calls to
 * cardsBM. The only state it holds is the user source, taken once at construction.
 */
package app.mycards

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.card.CardInfo
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.models.vouchers.Voucher
import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

class CardActionsHandler(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) : CardActions, CardRepository, MyCardsModel, CoroutineScope {
    /**
     * The cast runs once, when the object is built. After that, getUser and user both return this
     * same object.
     */
    private val userInfos: DataSource<UserInfos> = connectedState.userBM.meStateFlow as DataSource<UserInfos>

    override fun getUser(): DataSource<UserInfos> = userInfos

    /** The user and the vouchers, as the cards tab reads them. */
    @get:JvmName("userSource") override val user: DataSource<UserInfos> get() = userInfos
    @get:JvmName("vouchersSource") override val vouchers: DataSource<List<Voucher>> get() = connectedState.userBusiness.vouchersState
    override suspend fun deleteCard(cardId: String) { connectedState.cardsBM.deleteCard(cardId) }
    override suspend fun updateCard(brandId: String, cardInfo: CardInfo) { connectedState.cardsBM.updateCard(brandId, cardInfo) }
    override suspend fun addCard(cardInfo: CardInfo) { connectedState.cardsBM.addCard(cardInfo) }
}
