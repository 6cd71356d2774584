/*
 * Declares the operations a pay-landing screen calls on its model: checking a code, observing the
 * user, fidelity card, saved cards and cart status, fetching the end-trip status, paying by card
 * (which yields barcode data) or with loyalty, fetching offer details and polling a request. The
 * observe methods return data sources or flows that callers fetch from. The suspend methods do
 * one-shot work.
 */
package calberix

import barcode2.GenerateBarcodeData
import app.cache.CacheNamespace
import app.cache.DataSource
import app.cache.ResourceFlow
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.calberix.LoyaltyPayStatus
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.UserInfos
import app.checkout.PaymentStatus
import app.checkout.PollingStatus

interface CalbeRixPayService {
    suspend fun validateCode(code: String)

    fun observeUserInfos(): DataSource<UserInfos>

    fun observeFidelityCard(): DataSource<FidelityCardInfos>

    fun getPaymentEvents(): CacheNamespace.PrefixedTimedCache<*>

    /**
     * SelectCbCardCoroutine casts the fetched value to ValidatedCards?, so any implementation must
     * yield that type or null.
     */
    fun observeCards(): ResourceFlow<*>

    suspend fun isLoyaltyEnabled(): Boolean

    fun getLoyaltyStatusFlow(): CacheNamespace.PrefixedCache<*>

    fun observeCartStatus(): ResourceFlow<*>

    suspend fun fetchEndTripStatus(): EndTripStatus

    suspend fun payWithCard(
        cardId: String,
        cvv: String,
        paymentMode: LyfPaymentMode,
    ): GenerateBarcodeData

    suspend fun processRequest(): PollingStatus

    suspend fun fetchOfferDetails(offerId: String): PaymentStatus

    fun getLoyaltyEvents(): CacheNamespace.PrefixedTimedCache<*>

    /**
     * appliedDiscount is the amount taken from the loyalty balance for this payment.
     */
    suspend fun payWithLoyalty(appliedDiscount: Double): LoyaltyPayStatus

    /**
     * validatedCards is null when no validated card list is available.
     */
    data class ScreenData(
        val validatedCards: ValidatedCards?,
    )
}
