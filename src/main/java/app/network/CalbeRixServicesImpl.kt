package app.network

import app.params.AddItemParams
import app.params.AuthParams
import app.params.SetItemQuantityParams
import app.params.StartTripParams
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix
import fr.valtavik.fidelite.model.network.models.calberix.CategoryArticleItem
import fr.valtavik.fidelite.model.network.models.calberix.AddItemResponse
import fr.valtavik.fidelite.model.network.models.calberix.AddVoucherResponse
import fr.valtavik.fidelite.model.network.models.calberix.EndTripResponse
import fr.valtavik.fidelite.model.network.models.calberix.GetBasketAdvantageResponse
import fr.valtavik.fidelite.model.network.models.calberix.GetBasketResponse
import fr.valtavik.fidelite.model.network.models.calberix.LoyaltyAmountResponse
import fr.valtavik.fidelite.model.network.models.calberix.LoyaltyPayResponse
import fr.valtavik.fidelite.model.network.models.calberix.PayResponse
import fr.valtavik.fidelite.model.network.models.calberix.PaymentStatusResponse
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreAuthResponse
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreConfigResponse
import fr.valtavik.fidelite.model.network.models.calberix.StartTripResponse
import fr.valtavik.fidelite.model.network.models.calberix.TransactionStatusResponse
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreItem
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Scan Express: a trip's calls name the store, the session and the loyalty card as query
 * parameters, and send what they change as a JSON body. The store list fetched last is kept for
 * getStoreItems.
 */
class CalbeRixServicesImpl(override val config: HttpClientProvider) : ScanStoreService {

    private var storeItems: List<ScanStoreItem> = emptyList()

    private suspend inline fun <reified T> send(
        noinline path: (HttpRequestBuilder) -> (io.ktor.http.URLBuilder, io.ktor.http.URLBuilder) -> Unit,
        trip: Triple<String, String, String>?,
        body: JsonObject? = null,
    ): T = client.request {
        url(path(this))
        trip?.let { (storeId, sessionId, fidId) ->
            parameter("storeId", storeId)
            parameter("sessionId", sessionId)
            parameter("fidId", fidId)
        }
        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }.body()

    override suspend fun addItem(str: String, setItemQuantityParams: SetItemQuantityParams): AddItemResponse =
        send({ UpdateQuantityRequest(it, "") }, Triple(str, setItemQuantityParams.sessionId, setItemQuantityParams.fidId), buildJsonObject {
            put("barcode", setItemQuantityParams.barcode)
            put("wantedQuantity", setItemQuantityParams.wantedQuantity)
            put("existingQuantity", setItemQuantityParams.existingQuantity)
        })

    override suspend fun addItemByBarcode(str: String, addItemParams: AddItemParams): AddItemResponse =
        send({ AddItemRequest(it, "") }, Triple(str, addItemParams.sessionId, addItemParams.fidId), buildJsonObject {
            put("barcode", addItemParams.barcode)
        })

    override suspend fun addVoucher(str: String, str2: String, str3: String, str4: String): AddVoucherResponse =
        send({ AddVoucherRequest(it, "") }, Triple(str, str2, str3), buildJsonObject { put("code", str4) })

    override suspend fun authenticateStore(str: String, authParams: AuthParams): ScanStoreAuthResponse =
        send({ AuthenticationRequest(it, "") }, null, buildJsonObject {
            put("storeId", str)
            put("firstName", authParams.firstName)
            put("lastName", authParams.lastName)
            put("fidId", authParams.fidId)
        })

    override suspend fun cancelTrip(str: String, str2: String, str3: String) =
        send<Unit>({ CancelTripRequest(it, "") }, Triple(str, str2, str3))

    override suspend fun clearBasket(str: String, str2: String, str3: String) =
        send<Unit>({ CancelAllPaymentRequest(it, "") }, Triple(str, str2, str3))

    override suspend fun confirmTrip(str: String, str2: String, str3: String, str4: String) =
        send<Unit>({ VoucherRemoveRequest(it, "") }, Triple(str, str2, str3), buildJsonObject { put("code", str4) })

    override suspend fun endTrip(str: String, str2: String, str3: String): EndTripResponse =
        send({ EndTripRequest(it, "") }, Triple(str, str2, str3))

    override suspend fun fetchStoreItems(): List<ScanStoreItem> =
        client.request { url { encodedPath = "v1/scan_express/stores" } }.body<List<ScanStoreItem>>().also { storeItems = it }

    override suspend fun getBasket(str: String, str2: String, str3: String): GetBasketResponse =
        send({ BasketRequest(it, "") }, Triple(str, str2, str3))

    override suspend fun getBasketAdvantage(str: String, str2: String, str3: String): GetBasketAdvantageResponse =
        send({ BasketAdvantageRequest(it, "") }, Triple(str, str2, str3))

    override suspend fun getCategoryArticles(connectedState: ConnectedState): List<CategoryArticleItem> {
        val block = createServiceImpl(null, connectedState)
        return client.request { block(); url(PiecesRequest(this)) }.body()
    }

    override suspend fun getLoyaltyAmount(authToken: String, code: String, leclercNumber: String): LoyaltyAmountResponse =
        send({ LoyaltyAmountRequest(it, "") }, Triple(authToken, code, leclercNumber))

    override suspend fun getPaymentStatus(str: String, str2: String, str3: String): PaymentStatusResponse =
        send({ PaymentStatusRequest(it, "") }, Triple(str, str2, str3))

    override fun getStoreItems(): List<ScanStoreItem> = storeItems

    override suspend fun getStoreConfig(str: String): ScanStoreConfigResponse =
        client.request { method = HttpMethod.Post; url(ConfigRequest("")); parameter("storeId", str) }.body()

    override suspend fun getTransactionStatus(str: String, str2: String, str3: String): TransactionStatusResponse =
        send({ TransactionStatusRequest(it, "") }, Triple(str, str2, str3))

    override suspend fun payBasket(str: String, str2: String, str3: String, str4: String): PayResponse =
        send({ PaymentRequest(it, "") }, Triple(str, str2, str3), buildJsonObject { put("payment", str4) })

    override suspend fun payWithLoyalty(str: String, str2: String, str3: String, d: Double): LoyaltyPayResponse =
        send({ LoyaltyPayRequest(it, "") }, Triple(str, str2, str3), buildJsonObject { put("amount", d) })

    override suspend fun sendCustomerService(connectedState: ConnectedState, customerServiceCalbeRix: CustomerServiceCalbeRix) {
        val block = createServiceImpl(null, connectedState)
        client.request { block(); url(CustomerServiceScanRequest(this, customerServiceCalbeRix)) }.body<Unit>()
    }

    override suspend fun startTrip(str: String, startTripParams: StartTripParams): StartTripResponse =
        send({ StartTripRequest(it, "") }, null, buildJsonObject {
            put("storeId", str)
            put("fidId", startTripParams.fidId)
            put("appVersion", startTripParams.appVersion)
            put("terminalOs", startTripParams.terminalOs)
            put("osVersion", startTripParams.osVersion)
            put("terminalModel", startTripParams.terminalModel)
        })
}
