package app.subscription2

import app.cache.CacheNamespace
import app.cache.DataSource
import app.cache.ResourceFlow
import app.payment4.SubscriptionByCbScreenData
import app.payment4.SubscriptionState
import barcode2.GenerateBarcodeData
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.models.payment.MinMaxPayment
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.UserInfos

/** What the card-subscription screen asks of its model ([SubscriptionByCbScreenModel]). */
interface SubscriptionByCbScreenApi {
    val userInfos: DataSource<UserInfos>
    val paymentMode: ResourceFlow<ValidatedCards?>
    val cardStatus: CacheNamespace.PrefixedCache<MinMaxPayment>
    val screenFlow: ResourceFlow<SubscriptionByCbScreenData>

    suspend fun processPayment(guid: String)
    suspend fun endTrip(tripId: String)
    suspend fun fetchToken(txnId: String, deviceId: String, photoUrl: String): String
    suspend fun fetchTripStatus(token: String): SubscriptionState
    suspend fun submitPayment(txnId: String, phoneNumber: String, paymentMode: LyfPaymentMode): GenerateBarcodeData
}

/** The card subscription screen's name for its model, and the names it reads its flows by. */
typealias SubscriptionByCbViewModel = SubscriptionByCbScreenApi

fun SubscriptionByCbScreenApi.screenData() = screenFlow
/** The user's infos and validated cards, which the screen pairs to ask for a missing name or email. */
fun SubscriptionByCbScreenApi.cards() = userInfos
fun SubscriptionByCbScreenApi.settings() = paymentMode
