/*
 * Implements CalbeRixPayService on top of a CalbeRixState. Each observer returns a flow taken once
 * at construction from the connected state's user and payment businesses or from calbeRixHandler.
 * Each suspend call forwards directly to paymentsBM or calbeRixHandler and keeps no state of its
 * own. Card payment ends in barcode data from the payment business, while loyalty payment, posting
 * a payment, polling its status and ending the trip all go to the handler.
 */
package calberix

import barcode2.GenerateBarcodeData
import app.cache.DataSource
import app.cache.CacheNamespace.PrefixedCache
import app.cache.CacheNamespace.PrefixedTimedCache
import app.cache.ResourceFlow
import app.core.combine
import app.core.combine3
import app.core.mapValue
import app.checkout.PaymentStatus
import cybetia.CalbeRixState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.calberix.LoyaltyPayStatus
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CalbeRixPayLandingScreenModel(
    override val coroutineContext: CoroutineContext,
    private val calbeRixState: CalbeRixState
) : CalbeRixPayService, CoroutineScope {
    private val userInfosFlow =
        calbeRixState.connectedState
            .userBusiness
            .meStateFlow

    private val cardInfosFlow =
        calbeRixState.connectedState
            .userBusiness
            .fidelityCardInfos

    private val userFlow =
        cardInfosFlow
            .combine(
                calbeRixState
                    .connectedState
                    .userBusiness
                    .meStateFlow
            )

    private val paymentsBM = calbeRixState.connectedState.paymentBusiness

    /**
     * Selected card from the validated cards; a null cards value maps to null.
     */
    private val defaultCardFlow = paymentsBM
        .validatedCards
        .mapValue { it?.selectedCard }

    /**
     * Also exposed as the loyalty status through getLoyaltyStatusFlow.
     */
    private val minMaxFlow =
        paymentsBM.minMaxPaymentState

    private val loyaltyEventsFlow =
        calbeRixState.calbeRixHandler.let {
            it.loyaltyAmount
        }

    private val cardsFlow =
        paymentsBM.validatedCards

    private val cartStatusFlow =
        cardsFlow.combine3(minMaxFlow, userFlow)
            .mapValue {
                CalbeRixPayService.ScreenData(it.first)
            }


    private val loyaltyEvents =
        calbeRixState.calbeRixHandler.basketAdvantage

    /**
     * The amount is passed on unchanged as the current payment amount, and the handler decides the
     * resulting LoyaltyPayStatus.
     */
    override suspend fun payWithLoyalty(amount: Double): LoyaltyPayStatus {
        return calbeRixState.calbeRixHandler.loyaltyPay(currentPaymentAmount = amount)
    }

    /**
     * The loyalty events are the loyalty pot's amount, and the payment events the basket's
     * advantage.
     */
    override fun getLoyaltyEvents() = loyaltyEventsFlow

    override fun getPaymentEvents() = loyaltyEvents

    override fun observeFidelityCard(): DataSource<FidelityCardInfos> {
        return cardInfosFlow
    }

    override fun observeUserInfos(): DataSource<UserInfos> {
        return userInfosFlow
    }

    /**
     * The cart status seen by callers is the selected-card flow built from validatedCards.
     */
    override fun observeCartStatus() = defaultCardFlow

    override fun getLoyaltyStatusFlow() = minMaxFlow

    /**
     * code, cardName and paymentMode go unchanged to generateBarcodeData, whose result is the
     * barcode data returned here.
     */
    override suspend fun payWithCard(
        code: String,
        cardName: String,
        paymentMode: LyfPaymentMode
    ): GenerateBarcodeData {
        return paymentsBM
            .generateBarcodeData(code, cardName, paymentMode)
    }

    override fun observeCards() = cardsFlow

    /**
     * body is sent as-is to the handler's payPayment, and its PaymentStatus is returned.
     */
    override suspend fun fetchOfferDetails(
        body: String
    ): PaymentStatus {
        return calbeRixState.calbeRixHandler.payPayment(body)
    }

    /**
     * Each call makes one pollPaymentStatus call on the handler and returns its result.
     */
    override suspend fun processRequest() = calbeRixState.calbeRixHandler.pollPaymentStatus()

    /**
     * Stores paymentCardName as the selected payment card on the payment business; no check of the
     * name happens here.
     */
    override suspend fun validateCode(paymentCardName: String) {
        return calbeRixState
            .connectedState
            .paymentBusiness
            .setSelectedPaymentCard(paymentCardName)
    }

    /**
     * Loyalty counts as enabled exactly when the payment business reports that payment options are
     * available.
     */
    override suspend fun isLoyaltyEnabled(): Boolean {
        return paymentsBM.paymentOptionsAvailable()
    }

    override suspend fun fetchEndTripStatus(): EndTripStatus {
        return calbeRixState.calbeRixHandler.endTrip()
    }
}
