package fr.valtavik.fidelite.model.business

import app.Option
import app.actions.ServiceLocator
import app.business.BasketAdvantageFetcher
import app.business.ScanStoreConfigContinuation
import app.business.SetItemQuantityCoroutine
import app.business.cancelBasketContinuation
import app.business.getBasketContinuation
import app.cache.ObservableState
import app.business.loyaltyAmount
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.cache.DataSource
import app.checkout.BasketState
import app.checkout.BasketStatus
import app.checkout.GotoState
import app.checkout.GpsStoreState
import app.checkout.PaymentStatus
import app.checkout.PollingStatus
import app.core.AppScope
import app.mapper.toEndTripStatus
import app.mapper.toOperatorTransactionState
import app.mapper.toPollingStatus
import app.mapper.toScanAddedItem
import app.mapper.toScanAddedItems
import app.mapper.toTransactionCaisseStatus
import app.mapper.toTransactionCbStatus
import app.mapper.toTransactionState
import app.network.ScanStoreService
import app.params.AddItemParams
import app.params.SetItemQuantityParams
import cybetia.CalbeRixState
import cybetia.ConnectedState
import cybetia.RootState
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.calberix.BasketAdvantage
import fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix
import fr.valtavik.fidelite.model.models.calberix.DiscountedProduct
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.calberix.LastAddedItem
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem
import fr.valtavik.fidelite.model.models.calberix.LoyaltyPayStatus
import fr.valtavik.fidelite.model.models.calberix.ScanAddedItem
import fr.valtavik.fidelite.model.models.calberix.ScanStoreConfig
import fr.valtavik.fidelite.model.models.calberix.TotalBasketPrice
import fr.valtavik.fidelite.model.models.calberix.TransactionCaisseStatus
import fr.valtavik.fidelite.model.models.calberix.TransactionCbStatus
import fr.valtavik.fidelite.model.models.vouchers.Voucher
import fr.valtavik.fidelite.model.network.models.calberix.GetBasketAdvantageResponse
import fr.valtavik.fidelite.model.network.models.calberix.GetBasketResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import logging.Logger2

/**
 * The current Scan Express trip of one user in one store: the local basket (what was scanned, kept
 * across restarts under the session's key), its server copy, totals and advantages, the last added
 * articles, the end of the trip and its payment, all through the Scan Express service.
 * The trip is identified by the store (calbeRixDetail), the session (calbeRixLabel) and the
 * loyalty card (calbeRixCode) of [calbeRixState].
 */
class CalbeRixSessionBMImpl(
    prefix: String,
    val rootState: RootState,
    val connectedState: ConnectedState,
    val calbeRixState: CalbeRixState,
) : CacheNamespace(prefix) {

    val api: ScanStoreService = ServiceLocator.getService<ScanStoreService>(AppScope.instance)

    val logger = Logger2("CalbeRixSessionBM")

    /** The trip's identifiers, under the name the continuation pieces read them. */
    val session get() = calbeRixState

    val storeCode get() = calbeRixState.calbeRixDetail

    /** What was scanned, as the app knows it before and after the server confirms it. */
    val localBasket = PrefixedDefaultValueCache(
        "SCAN_LOCAL_BASKET",
        ListSerializer(LocalBasketItem.serializer()),
        CacheDefaults.persistent(),
        emptyList(),
    )

    /** The server's basket of this trip. */
    val basket = PrefixedTimedCache("SCAN_BASKET", GetBasketResponse.serializer()) {
        getBasketContinuation()
    }

    val basketAdvantage = PrefixedTimedCache("SCAN_BASKET_ADVANTAGE", BasketAdvantage.serializer()) {
        // the advantages are built on the server's basket: a basket changed since it was read is read again
        if (dirtyBasket.value) basket.update()
        with(BasketAdvantageFetcher()) { fetch() }
    }

    val loyaltyAmount = PrefixedTimedCache("SCAN_LOYALTY_AMOUNT", Double.serializer()) {
        this@CalbeRixSessionBMImpl.loyaltyAmount()
    }

    val storeConfig = PrefixedTimedCache("SCAN_STORE_CONFIG", ScanStoreConfig.serializer()) {
        ScanStoreConfigContinuation(this@CalbeRixSessionBMImpl)()
    }

    val totalBasketPrice = MutableStateFlow<TotalBasketPrice?>(null)
    val totalPrice get() = totalBasketPrice

    /** True once the basket changed and its advantages have not been fetched again. */
    val dirtyBasket = MutableStateFlow(false)
    val basketDirty get() = dirtyBasket

    /** The articles scanned last, newest first. */
    val lastAddedItem = ObservableState<List<LastAddedItem>>(emptyList(), null)
    val items get() = lastAddedItem.flow.map { it.value }
    val pendingItems get() = lastAddedItem

    /** The stores whose basket screen was reset in this session. */
    val resetStoreCodes = mutableSetOf<String>()

    /** An article that the server took out of the basket, shown once to the user. */
    val remotelyDeletedItem = PrefixedSimpleCache("SCAN_REMOTELY_DELETED", LocalBasketItem.serializer())

    val lastEndTrip = ObservableState<EndTripStatus?>(null, null)
    val endTripStatusFlow get() = lastEndTrip

    /** How many articles the server's basket holds. */
    val basketFlow = basket.mapFlow { it.content?.totalQuantity ?: 0 }

    /** The barcode that the till reads to take the ended trip's payment. */
    val currentPaymentBarcode = lastEndTrip.mapFlow { (it as? EndTripStatus.EndTripOK)?.barcode ?: "???" }

    /** How an article of the local basket changes. */
    sealed class ItemChange {
        data class Quantity(val quantity: Int) : ItemChange()
        data class Remote(val item: ScanAddedItem?) : ItemChange()
    }

    /** What the server answered to a quantity change. */
    sealed class QuantityResult {
        data class Success(val item: ScanAddedItem) : QuantityResult()
        object NullItem : QuantityResult()
        object EmptyItem : QuantityResult()
        object Failed : QuantityResult()
    }

    suspend fun findLocalItem(barcode: String): LocalBasketItem? =
        localBasket.get().firstOrNull { it.barcode == barcode }

    private suspend fun saveLocalBasket(items: List<LocalBasketItem>) {
        localBasket.value = items
        totalBasketPrice.value = totalOf(items)
    }

    /** Applies [change] to the article [barcode], adding it when it is not in the basket yet. */
    suspend fun updateLocalItem(barcode: String, change: ItemChange, timestamp: Instant?): LocalBasketItem {
        val items = localBasket.get()
        val current = items.firstOrNull { it.barcode == barcode } ?: LocalBasketItem(barcode, 0)
        val updated = when (change) {
            is ItemChange.Quantity -> current.copy(quantity = change.quantity)
            is ItemChange.Remote -> change.item?.let { current.copy(remoteItem = it, quantity = it.quantity, confirmedQuantity = it.quantity) } ?: current.copy(remoteItem = null)
        }
        saveLocalBasket(if (items.any { it.barcode == barcode }) items.map { if (it.barcode == barcode) updated else it } else items + updated)
        if (timestamp != null) updateLastAddedItem(updated, timestamp)
        dirtyBasket.value = true
        return updated
    }

    /** Takes the server's copy of an article into the local basket. */
    suspend fun syncLocalItem(item: ScanAddedItem, timestamp: Instant?, forceLightMode: Boolean): LocalBasketItem {
        logger.debug("syncLocalItem ${item.barcode} light=$forceLightMode")
        return updateLocalItem(item.barcode, ItemChange.Remote(item), timestamp)
    }

    suspend fun removeLocalItem(barcode: String) {
        saveLocalBasket(localBasket.get().filterNot { it.barcode == barcode })
        removeFromLastAddedItem(barcode)
        dirtyBasket.value = true
    }

    /** Keeps the article's product sheet (nutrition, additives) on its line of the local basket. */
    suspend fun fetchProductInfo(item: LocalBasketItem) {
        try {
            val infos = connectedState.productInfoRepository.getProductInfos(item.barcode)
            saveLocalBasket(localBasket.get().map { if (it.barcode == item.barcode) it.copy(productInfos = infos) else it })
        } catch (e: Exception) {
            logger.error("fetchProductInfo error", e)
        }
    }

    fun updateLastAddedItem(item: LocalBasketItem, addedAt: Instant) {
        lastAddedItem.setValue(listOf(LastAddedItem(item.barcode, addedAt)) + lastAddedItem.currentValue().filterNot { it.id == item.barcode })
    }

    fun removeFromLastAddedItem(barcode: String) {
        lastAddedItem.setValue(lastAddedItem.currentValue().filterNot { it.id == barcode })
    }


    /** Scans [barcode] into the trip: one more of it, locally at once, then on the server. */
    suspend fun addProduct2(barcode: String, isRecentlyChanged: Boolean, timestamp: Instant): LocalBasketItem? {
        val previous = findLocalItem(barcode)?.quantity ?: 0
        updateLocalItem(barcode, ItemChange.Quantity(previous + 1), timestamp)
        if (previous > 0) {
            return SetItemQuantityCoroutine(this, barcode, previous, previous + 1, isRecentlyChanged, null).invokeSuspend()
        }
        return try {
            val response = api.addItemByBarcode(storeCode, AddItemParams(calbeRixState.calbeRixLabel, barcode, calbeRixState.calbeRixCode))
            syncLocalItem(response.toScanAddedItem(), timestamp, isRecentlyChanged)
        } catch (e: Exception) {
            logger.error("addItem error", e)
            reportError(e)
            findLocalItem(barcode)
        }
    }

    /** Sets the article's quantity to [quantity] (0 takes it out), locally at once, then on the server. */
    suspend fun addItem(barcode: String, quantity: Int, isRecentlyChanged: Boolean, timestamp: Instant): LocalBasketItem? =
        SetItemQuantityCoroutine(this, barcode, null, quantity, isRecentlyChanged, null).invokeSuspend()

    /** Asks the server to set the article's quantity from [existingQuantity] to [wantedQuantity]. */
    suspend fun modifyRemoteQuantity(barcode: String, wantedQuantity: Int, existingQuantity: Int, forceLightMode: Boolean): QuantityResult =
        try {
            val response = api.addItem(
                storeCode,
                SetItemQuantityParams(calbeRixState.calbeRixLabel, barcode, calbeRixState.calbeRixCode, wantedQuantity, existingQuantity),
            )
            when {
                response.content == null -> QuantityResult.NullItem
                response.content.item == null -> QuantityResult.EmptyItem
                else -> QuantityResult.Success(response.toScanAddedItem())
            }
        } catch (e: Exception) {
            logger.error("remoteModifyQuantity error", e)
            reportError(e)
            QuantityResult.Failed
        }

    /** Reloads the server's basket and makes the local basket match it. */
    suspend fun loadItems(needToWaitForCachedValue: Boolean): List<LocalBasketItem> {
        if (needToWaitForCachedValue) localBasket.get()
        val response = basket.update()
        totalBasketPrice.value = TotalBasketPrice(response.content?.totalCostWithDiscount, response.content?.totalDiscount)
        val remote = response.toScanAddedItems()
        // a line already known keeps the product sheet that fetchProductInfo put on it
        val known = localBasket.value.associate { it.barcode to it.productInfos }
        val items = remote.map { LocalBasketItem(it.barcode, it.quantity, it, known[it.barcode]) }
        localBasket.value = items
        return items
    }

    suspend fun refresh(force: Boolean) {
        loadItems(false)
        if (force || dirtyBasket.value) basketAdvantage.update()
    }

    /** Sends the basket changes made offline; a full sync ([addToBasketOnly] false) also fetches the advantages again. */
    suspend fun syncAfterBackOnline(addToBasketOnly: Boolean) {
        localBasket.get().filter { it.remoteItem?.quantity != it.quantity }.forEach {
            modifyRemoteQuantity(it.barcode, it.quantity, it.remoteItem?.quantity ?: 0, addToBasketOnly)
        }
        refresh(!addToBasketOnly)
    }

    /** The basket's advantages from the server's answer, and from the basket what the answer lacks: the vouchers and what they leave to pay; without an answer, from the basket alone. */
    fun buildBasketAdvantage(basket: GetBasketResponse.Content?, basketAdvantageResponse: GetBasketAdvantageResponse?): BasketAdvantage {
        val advantage = basketAdvantageResponse?.content
        val vouchers = basket?.vouchers.orEmpty()
        return BasketAdvantage(
            totalQuantity = advantage?.totalQuantity ?: basket?.totalQuantity ?: 0,
            totalDiscount = advantage?.totalDiscount ?: basket?.totalDiscount ?: "",
            totalCostWithDiscount = advantage?.totalCostWithDiscount ?: basket?.totalCostWithDiscount ?: "",
            totalFutureDiscount = advantage?.totalFutureDiscount ?: basket?.totalFutureDiscount ?: "",
            totalCostWithVouchersToo = basket?.totalCost ?: 0.0,
            isFallback = advantage == null,
            discountCodes = advantage?.storeDiscounts?.flatMap { it.discountCodes } ?: basket?.storeDiscounts.orEmpty().flatMap { it.discountCodes },
            hasVoucher = vouchers.isNotEmpty(),
            discountedProducts = advantage?.storeDiscounts.orEmpty().mapNotNull { d -> d.barcode?.let { b -> d.totalPriceWithDiscount?.let { DiscountedProduct(b, it) } } },
        )
    }

    /** Ends the trip: the till's barcode and totals, kept as the last end of trip. */
    suspend fun endTrip(): EndTripStatus {
        val status = try {
            // the future discount of the basket's advantages, read if the basket's page had not read them yet
            val futureDiscount = (basketAdvantage.current?.value ?: basketAdvantage.get()).totalFutureDiscount
            api.endTrip(storeCode, calbeRixState.calbeRixLabel, calbeRixState.calbeRixCode).toEndTripStatus(futureDiscount)
        } catch (e: Exception) {
            logger.error("endTrip error", e)
            reportError(e)
            EndTripStatus.EndTripKO
        }
        lastEndTrip.setValue(status)
        return status
    }

    /** Sends the payment [body] for the basket; only an "OK" answer is a payment. */
    suspend fun payPayment(body: String): PaymentStatus = try {
        if (api.payBasket(storeCode, calbeRixState.calbeRixLabel, calbeRixState.calbeRixCode, body).status == "OK") PaymentStatus.PAY_OK else PaymentStatus.PAY_ERROR
    } catch (e: Exception) {
        logger.error("paymentPay error", e)
        reportError(e)
        PaymentStatus.PAY_ERROR
    }

    suspend fun pollPaymentStatus(): PollingStatus =
        api.getPaymentStatus(storeCode, calbeRixState.calbeRixLabel, calbeRixState.calbeRixCode).toPollingStatus()

    /** Pays [currentPaymentAmount] from the loyalty pot; what is left to pay comes back. */
    suspend fun loyaltyPay(currentPaymentAmount: Double): LoyaltyPayStatus {
        val response = api.payWithLoyalty(storeCode, calbeRixState.calbeRixLabel, calbeRixState.calbeRixCode, currentPaymentAmount)
        val paid = response.content?.totalPaid ?: return LoyaltyPayStatus.LoyaltyPayNone
        loyaltyAmount.update()
        return LoyaltyPayStatus.LoyaltyPayOk(currentPaymentAmount - paid)
    }

    private suspend fun transactionStatus() =
        api.getTransactionStatus(storeCode, calbeRixState.calbeRixLabel, calbeRixState.calbeRixCode)

    suspend fun fetchCbStatus(): TransactionCbStatus = transactionStatus().toTransactionCbStatus()

    /**
     * Where the ended trip's basket stands at the till: with its totals once it waits for the
     * operator, paid in the app or not; not started when the server can't tell.
     */
    suspend fun fetchBasketState(): BasketState = try {
        val response = transactionStatus()
        val paymentValidated = response.content?.status?.startsWith("INAPP_PAID") == true
        when (val status = response.toOperatorTransactionState()) {
            BasketStatus.BasketStatusWaitingForOperator -> basket.update().content.let {
                BasketState.BasketWaitingForOperator(
                    paymentValidated,
                    it?.totalQuantity ?: 0,
                    it?.totalCostWithDiscount?.replace(',', '.')?.toDoubleOrNull() ?: 0.0,
                )
            }
            BasketStatus.BasketStatusStarted -> BasketState.BasketStarted(paymentValidated)
            else -> BasketState.BasketStateUnknown((status as? BasketStatus.BasketStatusUnknown)?.unknownState)
        }
    } catch (e: Exception) {
        logger.error("fetchBasketState error", e)
        reportError(e)
        BasketState.BasketNotStarted
    }

    suspend fun fetchCaisseStatus(): TransactionCaisseStatus = transactionStatus().toTransactionCaisseStatus()

    suspend fun customerService(customerServiceCalbeRix: CustomerServiceCalbeRix) =
        api.sendCustomerService(connectedState, customerServiceCalbeRix)

    /** Cancels the trip and starts a new one in the same store; the new session id comes back. */
    suspend fun cancelBasketAndGetCode(): String? = cancelBasketContinuation().also { lastAddedItem.setValue(emptyList()) }

    /** The vouchers (by their barcode) that are spent on this trip. */
    val selectedVoucherIds = app.cache.ObservableState<Set<String>>(emptySet(), null)

    /** Spends [voucher] on the trip; Loaded once the server took it, Empty otherwise. */
    suspend fun buyVoucher(voucher: Voucher): Option {
        val response = api.addVoucher(storeCode, calbeRixState.calbeRixLabel, calbeRixState.calbeRixCode, voucher.ean)
        if (response.content?.voucherStatus != "ADDED") return Option.Empty.INSTANCE
        selectedVoucherIds.value = selectedVoucherIds.value + voucher.ean
        basket.update()
        basketAdvantage.update()
        return Option.Loaded.INSTANCE
    }

    suspend fun cancelVoucher(voucher: Voucher) {
        api.confirmTrip(storeCode, calbeRixState.calbeRixLabel, calbeRixState.calbeRixCode, voucher.ean)
        selectedVoucherIds.value = selectedVoucherIds.value - voucher.ean
        basket.update()
        basketAdvantage.update()
    }

    /** Where an interrupted trip stands, from its transaction's status. */
    suspend fun attemptResumeTrip(): GotoState? = try {
        transactionStatus().toTransactionState()
    } catch (e: Exception) {
        logger.error("attemptResumeTrip error", e)
        null
    }

    suspend fun checkUserStillInStore(): GpsStoreState = connectedState.calbeRixBusiness.checkUserInStore()

    /** Cancels the payments made on the trip so far (the loyalty pot's included). */
    suspend fun cancelAll() {
        api.clearBasket(storeCode, calbeRixState.calbeRixLabel, calbeRixState.calbeRixCode)
        loyaltyAmount.update()
    }

    /** Cancels the trip on the server and ends this session. */
    suspend fun cancelTrip() {
        api.cancelTrip(storeCode, calbeRixState.calbeRixLabel, calbeRixState.calbeRixCode)
        saveLocalBasket(emptyList())
        totalBasketPrice.value = null
        lastAddedItem.setValue(emptyList())
        connectedState.calbeRix = null
    }

    /**
     * Moves the trip to the store [storeId] that the user is now in: this trip is cancelled and a
     * new one starts there, authenticated with the user's loyalty card; a refused start throws.
     */
    suspend fun replaceStore(storeId: String) {
        cancelTrip()
        val fidId = connectedState.userBusiness.fidelityCardInfos.get().id
        val business = connectedState.calbeRixBusiness
        if (business.authenticate(storeId, fidId) != app.checkout.AuthenticationStatus.AUTHENTICATION_AUTHORIZED ||
            business.startBasket(storeId, fidId) != app.checkout.BasketStatus2.BASKET_STARTED
        ) throw IllegalStateException("no trip started in store $storeId")
    }

    fun reportError(e: Throwable) {
        logger.warn("scan express error: ${e.message}")
    }

    private fun totalOf(items: List<LocalBasketItem>): TotalBasketPrice? =
        items.mapNotNull { it.remoteItem?.totalPrice?.replace(',', '.')?.filter { c -> c.isDigit() || c == '.' }?.toDoubleOrNull() }
            .takeIf { it.isNotEmpty() }
            ?.let { TotalBasketPrice(String.format(java.util.Locale.FRANCE, "%.2f", it.sum()), totalBasketPrice.value?.totalDiscount) }
}

/** The whole local basket, as the session's pieces read and write it. */
var CacheNamespace.PrefixedDefaultValueCache<List<LocalBasketItem>>.value: List<LocalBasketItem>
    get() = current?.value ?: emptyList()
    set(items) = setValue(items)

/** Puts [item] in place of the article of its barcode, where the local basket still holds it. */
fun CacheNamespace.PrefixedDefaultValueCache<List<LocalBasketItem>>.setValue(item: LocalBasketItem) {
    value = value.map { if (it.barcode == item.barcode) item else it }
}
