package app.mycards

import app.cache.DataSource
import app.cache.ResourceFlow
import data.StatusSource
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

class MyCardInfoScreenModel(override val coroutineContext: CoroutineContext, connectedState: ConnectedState) : CardInfoModel, CoroutineScope {
    private val userInfos = connectedState.userBM.meStateFlow
    private val selectedCardFlow = connectedState.paymentBM.selectedCardStatus
    private val fidelityCardFlow = connectedState.userBM.anonymousFlow
    /**
     * Yields null when no validated cards are present or when no card is selected.
     */
    private val selectedPaymentCard = aa.y1.f(connectedState.paymentCards.validatedCards) { cards: ValidatedCards? -> cards?.selectedCard }

    /**
     * These casts check only the DataSource type, not its type argument.
     */
    override fun getFidelityCard(): DataSource<FidelityCardInfos> = fidelityCardFlow as DataSource<FidelityCardInfos>
    override fun getFlow(): ResourceFlow<*> = selectedPaymentCard
    override fun getStatus(): StatusSource.State = selectedCardFlow
    override fun getUser(): DataSource<UserInfos> {
        return userInfos as DataSource<UserInfos>
    }
}
