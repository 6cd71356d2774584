/*
 * Gives the card page its data sources from the connected state: the user, the loyalty card infos,
 * the payment cards state, the selected payment card and the jackpot. Each source is read or
 * derived once at construction. Every getter and accessor therefore returns the same object on
 * each call, and the user-facing accessors simply delegate to the interface getters.
 */
package app.mycards

import app.cache.CacheNamespace
import app.cache.DataSource
import app.cache.ResourceFlow
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

class MyCardInfoScreenModel(override val coroutineContext: CoroutineContext, connectedState: ConnectedState) : WalletSource, CoroutineScope {
    private val userInfos = connectedState.userBusiness.meStateFlow
    private val selectedCardFlow = connectedState.paymentBusiness.paymentCardsState
    private val fidelityCardFlow = connectedState.userBusiness.fidelityCardInfos
    /**
     * Maps each ValidatedCards value to its selectedCard. When the value is null, the result is a
     * null card.
     */
    private val selectedPaymentCard = connectedState.paymentBusiness.validatedCards.mapFlow { cards: ValidatedCards? -> cards?.selectedCard }

    override fun getFidelityCard(): DataSource<FidelityCardInfos> = fidelityCardFlow as DataSource<FidelityCardInfos>
    override fun getFlow(): ResourceFlow<*> = selectedPaymentCard
    override fun getStatus(): CacheNamespace.PrefixedTimedCache<*> = selectedCardFlow
    override fun getUser(): DataSource<UserInfos> {
        return userInfos as DataSource<UserInfos>
    }

    /** The loyalty points' balance, the jackpot that the card page shows. */
    private val jackpot = connectedState.userBusiness.meStatusFlow.mapFlow { it.balance }

    /** The user, the jackpot, the loyalty card and the selected payment card, as the card page (MyCardInfoViewModel) follows them. */
    fun userInfos(): DataSource<UserInfos> = getUser()
    fun jackpot(): ResourceFlow<Double> = jackpot
    fun fidelityCardInfos(): DataSource<FidelityCardInfos> = getFidelityCard()
    fun selectedPaymentCard(): ResourceFlow<LyfPaymentCard?> = selectedPaymentCard
}
