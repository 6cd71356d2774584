package app.mycards

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.card.CardInfo
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.models.vouchers.Voucher

/** What the card pages ask of the session's cards (CardActionsHandler): the user, and adding, editing and deleting a card. */
interface CardActions {
    fun getUser(): DataSource<UserInfos>

    suspend fun deleteCard(cardId: String)

    suspend fun updateCard(brandId: String, cardInfo: CardInfo)

    suspend fun addCard(cardInfo: CardInfo)
}

/** What the cards tab follows to offer buying vouchers: the user and the vouchers, as the session caches them. */
interface MyCardsModel {
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("userSource") val user: DataSource<UserInfos>

    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("vouchersSource") val vouchers: DataSource<List<Voucher>>
}
