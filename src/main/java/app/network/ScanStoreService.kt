package app.network

import app.params.AddItemParams
import app.params.AuthParams
import app.params.SetItemQuantityParams
import app.params.StartTripParams
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix
import fr.valtavik.fidelite.model.network.models.calberix.AddItemResponse
import fr.valtavik.fidelite.model.network.models.calberix.AddVoucherResponse
import fr.valtavik.fidelite.model.network.models.calberix.CategoryArticleItem
import fr.valtavik.fidelite.model.network.models.calberix.EndTripResponse
import fr.valtavik.fidelite.model.network.models.calberix.GetBasketAdvantageResponse
import fr.valtavik.fidelite.model.network.models.calberix.GetBasketResponse
import fr.valtavik.fidelite.model.network.models.calberix.LoyaltyAmountResponse
import fr.valtavik.fidelite.model.network.models.calberix.LoyaltyPayResponse
import fr.valtavik.fidelite.model.network.models.calberix.PayResponse
import fr.valtavik.fidelite.model.network.models.calberix.PaymentStatusResponse
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreAuthResponse
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreConfigResponse
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreItem
import fr.valtavik.fidelite.model.network.models.calberix.StartTripResponse
import fr.valtavik.fidelite.model.network.models.calberix.TransactionStatusResponse

/**
 * The Scan Express service. A trip's calls take the store, the session and the loyalty card, in
 * that order: the string parameters are positional and untyped, so callers must keep the argument
 * order exactly as each method declares it.
 */
interface ScanStoreService : HttpClientProvider2 {
    suspend fun addItem(str: String, setItemQuantityParams: SetItemQuantityParams): AddItemResponse

    suspend fun addItemByBarcode(str: String, addItemParams: AddItemParams): AddItemResponse

    suspend fun addVoucher(str: String, str2: String, str3: String, str4: String): AddVoucherResponse

    suspend fun authenticateStore(str: String, authParams: AuthParams): ScanStoreAuthResponse

    /**
     * cancelTrip, clearBasket and confirmTrip complete with Unit: a caller learns only that the
     * call finished, or sees the thrown failure.
     */
    suspend fun cancelTrip(str: String, str2: String, str3: String)

    suspend fun clearBasket(str: String, str2: String, str3: String)

    suspend fun confirmTrip(str: String, str2: String, str3: String, str4: String)

    suspend fun endTrip(str: String, str2: String, str3: String): EndTripResponse

    /**
     * Suspending fetch with no inputs; getStoreItems below returns a list without suspending.
     */
    suspend fun fetchStoreItems(): List<ScanStoreItem>

    suspend fun getBasket(str: String, str2: String, str3: String): GetBasketResponse

    suspend fun getBasketAdvantage(str: String, str2: String, str3: String): GetBasketAdvantageResponse

    /**
     * getCategoryArticles and sendCustomerService take a ConnectedState instead of the positional
     * strings used elsewhere.
     */
    suspend fun getCategoryArticles(connectedState: ConnectedState): List<CategoryArticleItem>

    suspend fun getLoyaltyAmount(authToken: String, code: String, leclercNumber: String): LoyaltyAmountResponse

    suspend fun getPaymentStatus(str: String, str2: String, str3: String): PaymentStatusResponse

    /**
     * The only member that doesn't suspend, so it returns at once.
     */
    fun getStoreItems(): List<ScanStoreItem>

    suspend fun getStoreConfig(str: String): ScanStoreConfigResponse

    suspend fun getTransactionStatus(str: String, str2: String, str3: String): TransactionStatusResponse

    suspend fun payBasket(str: String, str2: String, str3: String, str4: String): PayResponse

    /**
     * The double parameter cannot hold most decimal fractions exactly.
     */
    suspend fun payWithLoyalty(str: String, str2: String, str3: String, d: Double): LoyaltyPayResponse

    suspend fun sendCustomerService(connectedState: ConnectedState, customerServiceCalbeRix: CustomerServiceCalbeRix)

    suspend fun startTrip(str: String, startTripParams: StartTripParams): StartTripResponse
}
