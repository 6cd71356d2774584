package app.business

import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import cybetia.ConnectedState
import cybetia.RootState
import app.core.AppScope
import app.core.CategoryInfoMapper
import app.format.DateFormats
import app.mapper.toCardProduct
import app.network.TransactionService
import app.receipt.AccordedAdvantage
import app.receipt.CategoryWithProducts
import app.receipt.PaymentMode
import app.receipt.Product2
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
     * Resolved once from AppScope when the repository is built and reused for every call.
     */
    private val transactionsService: TransactionService =
        ServiceLocator.getService<TransactionService>(AppScope.instance)

    /**
     *  Transactions of the user grouped by month, reloaded once older than one second.
     */
    private val transactionsCache = PrefixedTimedCache(
        name = "transactions",
        serializer = Transactions.serializer(),
        cache = CacheDefaults.database(),
        maxAge = 1.seconds.inWholeMilliseconds,
        getter = {
            val response = transactionsService.getTransactions(connectedState)
            ServiceLocator.getService<EventTracker>(AppScope.instance)
                .setProperty(response.transactions.size.toString(), "nb_tickets")
            ServiceLocator.getService<EventTracker>(AppScope.instance)
                .setProperty(response.transactions.isNotEmpty(), "has_tickets")
            if (response.transactions.isNotEmpty()) {
                // maxOf throws on an empty collection, so last_ticket_date is only set when at
                // least one transaction came back.
                ServiceLocator.getService<EventTracker>(AppScope.instance)
                    .setProperty(response.transactions.maxOf { it.date }, "last_ticket_date")
            }
            Transactions(
                totalGained = response.transactions.filter { it.amount > 0 }
                    .sumOf { it.amount },
                transactionsByMonth =
                    response.transactions.map {
                        // totalGained above sums only positive amounts, so 10, -3 and 5 give 15.
                        // Each transaction is keyed by its formatted month, and months without
                        // transactions get no entry.
                        Transaction(it.amount, it.id, it.storeName, it.label, it.date, it.savings,
                            it.shortFid, it.receiptId, it.type)
                    }.groupBy { DateFormats.monthFormat.format(it.date) },
                totals = response.totals
            )
        }
    )

    /**
     * Loads one receipt's detail and maps it to a TransactionDetail. An E006 response becomes
     * TransactionsNeededRefresh, and every other failure is rethrown.
     */
    suspend fun getTransactionDetail(shortFid: String?, receiptId: String?):
            TransactionDetail {
        val detailResponse = try {
            transactionsService.getTransactionDetail(connectedState, shortFid,
                receiptId)
        } catch (e: Exception) {
            // Error E006: the cached transactions are reloaded and the caller must refresh
            if ((e as? KbResponseException)?.exceptionData?.sapCode == "E006") {
                transactionsCache.get()
                throw TransactionsNeededRefresh
            } else {
                // Any other failure reaches the caller unchanged, including a KbResponseException
                // with another code.
                throw e
            }
        }
        return TransactionDetail(
            vouchers = detailResponse.vouchers,
            taxAmounts = detailResponse.tva.map { TaxAmount(rate = it.rate, amount = it.amount) },
            totalDiscount = detailResponse.totalDiscount,
            storeName = detailResponse.storeName,
            storeCode = detailResponse.storeCode,
            savings = detailResponse.savings,
            advantages = detailResponse.reductions.map { AccordedAdvantage(it.type,
                it.lineAmount, it.line, it.advantageName) },
            receipt = detailResponse.receipt,
            productsByCategory = detailResponse.productsByCategory.map {
                CategoryWithProducts(
                    products = it.products.map {
                        // Field names shift here: price comes from linePrice, linePrice from
                        // lineNetPrice and lineAmount from line.
                        Product2(
                            savings = it.savings,
                            quantityType = it.quantityType,
                            quantity = it.quantity,
                            name = it.name,
                            price = it.linePrice,
                            linePrice = it.lineNetPrice,
                            lineAmount = it.line,
                            ean = it.ean,
                            discount = it.discount
                        )
                    },
                    category =
                        CategoryInfoMapper.toCategoryInfo(it.category)
                )
            },
            productDiscounts = detailResponse.productDiscounts,
            paymentModes =
                detailResponse.paymentModes.map { PaymentMode(it.value, it.description) },
            paidAmount = detailResponse.paidAmount,
            fid = detailResponse.fid.let {
                // The card type is converted with toCardProduct; the other card fields are copied
                // as they are.
                FidelityCardInfos(it.id, it.cardType.toCardProduct(),
                    it.shortFid, it.isCancelled)
            },
            operator = detailResponse.operator,
            date = detailResponse.date,
            checkout = detailResponse.checkout,
            audit = detailResponse.audit,
            amountWithoutDiscount = detailResponse.amountWithoutDiscount,
            accordedAdvantages = detailResponse.accordedAdvantages.map {
                // Built the same way as advantages, but advantages comes from reductions and this
                // comes from accordedAdvantages.
                AccordedAdvantage(
                    it.type,
                    it.lineAmount, it.line, it.advantageName)
            }
        )
    }

}
