/*
 * Holds one customer-service request being built up as an OrderItem in faqState and then sends it.
 * Each save method reads the current item and copies it with new fields only when its subtype has
 * those fields. It then writes the result back, so null and other subtypes pass through unchanged.
 * getInfoTechExtras separately builds a URL query string from user, loyalty-card and
 * payment-consumer data. sendCustomerServiceRequest needs faqState to be non-null, and it turns a
 * 400 answer into ALREADY_SENT.
 */
package app.business

import android.os.Build
import app.actions.ServiceLocator
import app.cache.CacheNamespace
import app.cache.ObservableState
import cybetia.ConnectedState
import cybetia.RootState
import app.core.AppScope
import app.deeplink.deviceName
import app.fidelity.model.OrderItem
import app.fidelity.model.PaymentMode
import app.fidelity.model.Period
import app.fidelity.model.SendResult
import app.fidelity.model.SubscriptionTransaction
import app.fidelity.model.TransactionProduct
import logging.Logger2
import app.mapper.toRequestCustomerServiceBody
import app.network.AccountService
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.transactions.Transaction
import fr.valtavik.fidelite.model.network.KbResponseException
import java.net.URLEncoder

class FaqBMImpl(
    prefix: String,
    rootState: RootState,
    val connectedState: ConnectedState
) : CacheNamespace(prefix) {

    /**
     * Resolved once when the object is built and reused by every send.
     */
    private val service = ServiceLocator.getService<AccountService>(AppScope.instance)
    val logger = Logger2("FaqBM")

    /**
     * Starts as null, and nothing in this class sets a first item. Until another caller stores
     * one, every save method writes null back and sending throws.
     */
    val faqState: ObservableState<OrderItem?> = ObservableState<OrderItem?>(null, null)

    /**
     * Clears the transaction and subscription details but keeps the comment and every other field.
     * The user can then pick again without losing what they typed.
     */
    suspend fun resetCustomerService() {
        var orderItem = faqState.get()
        orderItem = when (orderItem) {
            is OrderItem.PromoItem.PromoWithId -> {
                orderItem.copy(transaction = null, transactionProducts = null, selectedProducts = null)
            }

            is OrderItem.PromoItem.PromoWithoutId -> {
                orderItem.copy(transaction = null, transactionProducts = null, selectedProducts = null)
            }

            is OrderItem.Subscription -> {
                orderItem.copy(
                    subscriptionTransactions = null,
                    paymentMethod = null,
                    offerId = null,
                    subscriptionDuration = null
                )
            }

            else -> {
                // Covers null and any other OrderItem subtype, which are stored back as they were.
                orderItem
            }
        }
        faqState.setValue(orderItem)
    }

    /**
     * Unlike the other save methods, this one applies to both promo kinds and to subscriptions
     * alike.
     */
    suspend fun saveCommentSAV(comment: String) {
        var orderItem = faqState.get()
        orderItem = when (orderItem) {
            is OrderItem.PromoItem.PromoWithId -> {
                orderItem.copy(comment = comment)
            }

            is OrderItem.PromoItem.PromoWithoutId -> {
                orderItem.copy(comment = comment)
            }

            is OrderItem.Subscription -> {
                orderItem.copy(comment = comment)
            }

            else -> {
                orderItem
            }
        }
        faqState.setValue(orderItem)
    }

    /**
     * Only promo items carry selected products, so a Subscription item is left untouched.
     */
    suspend fun saveSelectedProductsSAV(products: List<String>) {
        var orderItem = faqState.get()
        orderItem = when (orderItem) {
            is OrderItem.PromoItem.PromoWithId -> {
                orderItem.copy(selectedProducts = products)
            }

            is OrderItem.PromoItem.PromoWithoutId -> {
                orderItem.copy(selectedProducts = products)
            }

            else -> {
                orderItem
            }
        }
        faqState.setValue(orderItem)
    }

    /**
     * Only a Subscription item takes these three values, which resetCustomerService clears
     * together.
     */
    suspend fun saveSubscriptionInfosSAV(paymentMode: PaymentMode, offerId: String, period: Period) {
        var orderItem = faqState.get()
        orderItem = when (orderItem) {
            is OrderItem.Subscription -> {
                orderItem.copy(paymentMethod = paymentMode, offerId = offerId, subscriptionDuration = period)
            }

            else -> {
                orderItem
            }
        }
        faqState.setValue(orderItem)
    }

    suspend fun saveSubscriptionTransactionsSAV(transactions: List<SubscriptionTransaction>) {
        var orderItem = faqState.get()
        orderItem = when (orderItem) {
            is OrderItem.Subscription -> {
                orderItem.copy(subscriptionTransactions = transactions)
            }

            else -> {
                orderItem
            }
        }
        faqState.setValue(orderItem)
    }

    /**
     * Sets the transaction and its products but leaves any earlier selectedProducts in place. A
     * caller that picks a new transaction may need resetCustomerService first.
     */
    suspend fun saveTransactionSAV(transaction: Transaction, transactionItems: List<TransactionProduct>) {
        var orderItem = faqState.get()
        orderItem = when (orderItem) {
            is OrderItem.PromoItem.PromoWithId -> {
                orderItem.copy(transaction = transaction, transactionProducts = transactionItems)
            }

            is OrderItem.PromoItem.PromoWithoutId -> {
                orderItem.copy(transaction = transaction, transactionProducts = transactionItems)
            }

            else -> {
                orderItem
            }
        }
        faqState.setValue(orderItem)
    }

    /**
     * User fields are placed inside string templates before encoding, so a null field is sent as
     * the encoded text "null". Only the email, first name, name and phone values go through URL
     * encoding; the other values are appended as they are.
     */
    suspend fun getInfoTechExtras(): String {
        val userInfos = connectedState.userBusiness.meStateFlow.get()
        val consumer = connectedState.paymentBusiness.consumerState.get()
        val cardInfos = connectedState.userBusiness.fidelityCardInfos.get()

        val extras = StringBuilder()
        extras.append("?contactcasinomax_email=${URLEncoder.encode("${userInfos.email}", "UTF-8")}")
        extras.append("&contactcasinomax_prenom=${URLEncoder.encode("${userInfos.firstName}", "UTF-8")}")
        extras.append("&contactcasinomax_nom=${URLEncoder.encode("${userInfos.name}", "UTF-8")}")
        extras.append("&contactcasinomax_CltID=${cardInfos.id}")
        extras.append("&contactcasinomax_tel=${URLEncoder.encode("${userInfos.phoneNumber}", "UTF-8")}")
        // The fixed prefix, device name and SDK level are joined with " - ".
        // sendCustomerServiceRequest puts the SDK level before the device name instead.
        extras.append("&contactcasinomax_infostech=${"14.7.1 - " + deviceName() + " - " + Build.VERSION.SDK_INT.toString()}")
        // The BriroRix id parameter is added only when a consumer exists; every other parameter is
        // always present.
        consumer?.apply {
            extras.append("&contactcasinomax_BrirorixID=$id")
        }
        extras.append("&contactcasinomax_userid=${connectedState.buildConnectedStateInfos().userId}")
        extras.append("&contactcasinomax_choixpromo=oui")
        logger.debug("extras=${extras.toString()}")

        // The result begins with "?" so a caller can append it directly to a URL that has no query
        // yet.
        return "$extras"
    }

    suspend fun sendCustomerServiceRequest(): SendResult? {
        // Fails before any network call when no item has been stored.
        val orderItem =
            faqState.get() ?: throw CasinoException("Impossible d'envoyer votre demande'", null)

        return try {
            // When no payment consumer exists, the literal "No payment account" is sent in place
            // of its id.
            val requestCustomerServiceBody =
                orderItem.toRequestCustomerServiceBody().withTechnicalData(
                    connectedState.paymentBusiness.consumerState.get()?.id ?: "No payment account",
                    "14.7.1 - ${Build.VERSION.SDK_INT} - ${deviceName()}",
                    connectedState.userId
                )

            service.requestCustomerService(connectedState, requestCustomerServiceBody)
            SendResult.OK
        } catch (e: Exception) {
            // Only a KbResponseException with status 400 is turned into a result. Every other
            // failure, including other HTTP codes, reaches the caller.
            when (e) {
                // A 400 answer means the request was already sent
                is KbResponseException -> when {
                    e.statusCode == 400 -> SendResult.ALREADY_SENT
                    else -> throw e
                }

                else -> throw e
            }
        }
    }
}
