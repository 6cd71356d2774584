/*
 * Loads the user's transactions from the transaction service into a database-backed timed cache.
 * Each fetch reports the ticket count, whether any ticket exists and the latest ticket date to the
 * event tracker. It then builds a Transactions value with a summed cagnotte amount and
 * transactions grouped by month. getTransactionDetail fetches one receipt and copies each network
 * type into the receipt model types. On server code E006 it first goes through the transactions
 * cache and then throws TransactionsNeededRefresh, so callers are expected to catch that signal
 * and read the transactions again.
 */
package app.business

import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import cybetia.ConnectedState
import cybetia.RootState
import app.core.AppScope
import app.core.CategoryInfoMapper.Companion.toCategoryInfo
import app.format.DateFormats
import app.mapper.toCardProduct
import app.network.TransactionService
import app.receipt.AccordedAdvantage
import app.receipt.CategoryWithProducts
import app.receipt.PaymentMode
import app.receipt.Product
import app.receipt.TaxAmount
import app.receipt.TransactionDetail
import app.tracking.EventTracker
import fr.valtavik.fidelite.model.models.transactions.Transaction
import fr.valtavik.fidelite.model.models.transactions.Transactions
import fr.valtavik.fidelite.model.models.transactions.TransactionsNeededRefresh
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.network.KbResponseException
import kotlin.time.Duration.Companion.seconds

/**
 *   Repository to manage the transactions of the user.
 */
class TransactionsRepository(
    prefix: String,
    rootState: RootState,
    private val connectedState: ConnectedState,
) : CacheNamespace(prefix) {

    /**
     * Resolved once, when the repository is built; both the cache getter and getTransactionDetail
     * use it.
     */
    private val transactionsService: TransactionService =
        ServiceLocator.getService<TransactionService>(AppScope.instance)

    /**
     *  Transactions of the user grouped by month, reloaded once older than one second.
     */
    val transactionsCache = PrefixedTimedCache(
        name = "transactions",
        serializer = Transactions.serializer(),
        cache = CacheDefaults.database(),
        maxAge = 1.seconds.inWholeMilliseconds,
        getter = {
            val response = transactionsService.getTransactions(connectedState)
            ServiceLocator.getService<EventTracker>(AppScope.instance)
                .trackEvent(response.transactions.size.toString(), "nb_tickets")
            ServiceLocator.getService<EventTracker>(AppScope.instance)
                .trackEvent(response.transactions.isNotEmpty(), "has_tickets")
            if (response.transactions.isNotEmpty()) {
                // Guarded by the isNotEmpty check because maxOf throws on an empty list.
                ServiceLocator.getService<EventTracker>(AppScope.instance)
                    .trackEvent(response.transactions.maxOf { it.date }, "last_ticket_date")
            }
            Transactions(
                cagnotteAmount = response.transactions.filter { it.pme_amount > 0 }
                    .sumOf { it.pme_amount },
                transactions =
                    response.transactions.map {
                        // cagnotteAmount above sums only positive gains, so 10, -3 and 5 give 15.
                        // Each transaction is keyed by its formatted month, and months without
                        // transactions get no entry.
                        Transaction(it.pme_amount, it.lib_magasin, it.lib_enseigne, it.lib_bareme, it.date, it.currency,
                            it.audit_key, it.audit, it.amount)
                    }.groupByTo(LinkedHashMap()) { DateFormats.monthFormat.value.formatInstant(it.date) },
                fid = response.fid
            )
        }
    )

    /**
     * Both identifiers may be null and are passed to the service unchanged.
     */
    suspend fun getTransactionDetail(shortFid: String?, receiptId: String?):
            TransactionDetail {
        // Every exception from the service call goes through the catch below; only one specific
        // code is turned into a different exception.
        val detailResponse = try {
            transactionsService.getTransactionDetail(connectedState, shortFid,
                receiptId)
        } catch (e: Exception) {
            // Error E006: the cached transactions are reloaded and the caller must refresh
            if ((e as? KbResponseException)?.exceptionData?.sapCode == "E006") {
                // The returned value is discarded. If this call throws, that exception propagates
                // instead of TransactionsNeededRefresh.
                transactionsCache.get()
                throw TransactionsNeededRefresh
            } else {
                // Any other error is rethrown unchanged. This includes a KbResponseException with
                // another code or without exception data, because the safe calls then yield null
                // and the comparison is false.
                throw e
            }
        }
        // Copies the response field by field; reductions and accordedAdvantages are both mapped
        // into AccordedAdvantage from the same four fields.
        return TransactionDetail(
            vouchers = detailResponse.vouchers,
            tva = detailResponse.tva.map { TaxAmount(it.rate, it.amount) },
            totalDiscount = detailResponse.totalDiscount,
            storeName = detailResponse.storeName,
            storeCode = detailResponse.storeCode,
            savings = detailResponse.savings,
            reductions = detailResponse.reductions.map { AccordedAdvantage(it.type,
                it.lineAmount, it.line, it.advantageName) },
            receipt = detailResponse.receipt,
            productsByCategory = detailResponse.productsByCategory.map {
                // The category comes from the outer category element, while each product below
                // reads from the inner it that shadows it.
                CategoryWithProducts(
                    products = it.products.map {
                        Product(
                            savings = it.savings,
                            quantityType = it.quantityType,
                            quantity = it.quantity,
                            name = it.name,
                            linePrice = it.linePrice,
                            lineNetPrice = it.lineNetPrice,
                            line = it.line,
                            ean = it.ean,
                            discount = it.discount
                        )
                    },
                    category =
                        it.category.toCategoryInfo()
                )
            },
            productDiscounts = detailResponse.productDiscounts,
            paymentModes =
                detailResponse.paymentModes.map { PaymentMode(it.value, it.description) },
            paidAmount = detailResponse.paidAmount,
            fid = detailResponse.fid.let {
                // Only the card type is converted, through toCardProduct; the id, short fid and
                // cancellation flag are copied as they are.
                FidelityCardInfos(it.id, it.cardType.toCardProduct(),
                    it.shortFid, it.isCancelled)
            },
            operatorName = detailResponse.operator,
            date = detailResponse.date,
            checkout = detailResponse.checkout,
            audit = detailResponse.audit,
            amountWithoutDiscount = detailResponse.amountWithoutDiscount,
            accordedAdvantages = detailResponse.accordedAdvantages.map {
                AccordedAdvantage(
                    it.type,
                    it.lineAmount, it.line, it.advantageName)
            }
        )
    }

}
