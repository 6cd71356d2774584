/*
 * Converts scan-and-go network responses into domain values. The item mappers throw when a
 * required field is missing. The trip, payment and transaction mappers never throw: they fill
 * placeholders or pick a fallback case that carries the raw status string. The transaction
 * response goes through four separate status tables, one each for overall navigation, operator
 * basket state, checkout-desk status and card status. The same raw string can land in differently
 * named groups in each table.
 */
package app.mapper

import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.business.mapping.NullableItemException
import fr.valtavik.fidelite.model.models.calberix.ScanAddedItem
import fr.valtavik.fidelite.model.models.calberix.ScanStore
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.model.network.models.calberix.AddItemResponse
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreItem
import java.net.URL
import java.text.NumberFormat
import app.checkout.BasketStatus
import app.checkout.GotoState
import app.checkout.PollingStatus
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.calberix.TransactionCaisseStatus
import fr.valtavik.fidelite.model.models.calberix.TransactionCbStatus
import fr.valtavik.fidelite.model.network.models.calberix.EndTripResponse
import fr.valtavik.fidelite.model.network.models.calberix.GetBasketResponse
import fr.valtavik.fidelite.model.network.models.calberix.PaymentStatusResponse
import fr.valtavik.fidelite.model.network.models.calberix.TransactionStatusResponse

/**
 * Throws NullableItemException when the response carries no item
 */
fun AddItemResponse.toScanAddedItem(): ScanAddedItem {
    // Any status other than exactly "OK", including null, is rejected before the content is read.
    if (status != "OK") {
        // The raw status is embedded in the message, so a null status shows up as the text "null".
        throw CasinoException("Erreur d'ajout de produit: $status", null)
    }
    // Built once and shared by every required-field check below; it is thrown only when one of
    // those fields is null.
    val mappingError = CasinoException("Mauvais format d'ajout de produit", null)
    // Reads the property once into a local, so the lambda and the fallback after the elvis both
    // use the same value.
    val content = content

    // Null content or a null item leads to NullableItemException, carrying content.code, else
    // content.barcode, else null.
    return content?.item?.let {
        // The barcode falls back from the item's code to the content's barcode. The final total
        // prefers the discounted total and otherwise reuses totalPrice, so with no discount,
        // promoPrice and totalPrice are equal. The flags are true only for an explicit true; null
        // gives false.
        ScanAddedItem(
            barcode = it.code ?: content?.barcode ?: throw mappingError,
            quantity = it.quantity ?: throw mappingError,
            neededQtyForPromo = it.neededQty ?: 0,
            label = it.label ?: throw mappingError,
            price = it.price ?: throw mappingError,
            promoPrice = it.totalPrice ?: throw mappingError,
            totalPrice = it.totalPriceWithDiscount ?: it.totalPrice ?: throw mappingError,
            isUnknown = it.unknownItem == true,
            isWeighted = it.weighted == true,
            isProhibited = it.prohibitedItem == true
        )
    } ?: throw NullableItemException(content?.code ?: content?.barcode)
}

// The coordinates come with '.' while the given format expects ',' as decimal separator
fun ScanStoreItem.toScanStore(numberFormat: NumberFormat, isFake: Boolean) = ScanStore(
    name = name ?: "???",
    latLng = LatLng(
        numberFormat.parse(latitude?.replace(".", ",") ?: "0,0").toDouble(), // "44.4255" -> "44,4255"
        numberFormat.parse(longitude?.replace(".", ",") ?: "0,0").toDouble()
    ),
    // Second-to-last segment of the URL path
    storeId = URL(host).path.split("/").let { it[it.lastIndex - 1] },
    ssid = ssid,
    isFake = isFake
)

/**
 * totalFutureDiscount comes from the caller, not from the response. Null content gives EndTripKO
 * regardless of that argument.
 */
internal fun EndTripResponse.toEndTripStatus(totalFutureDiscount: String): EndTripStatus =
    content?.let {
        // Missing fields become visible placeholders instead of failures: "???" for the barcode,
        // -1 for the quantity and "-1€" for both amounts.
        EndTripStatus.EndTripOK(
            it.recoveryBarcode ?: "???",
            it.totalQuantity ?: -1,
            it.totalCostWithDiscount ?: "-1€",
            it.totalDiscount ?: "-1€",
            totalFutureDiscount
        )
    } ?: EndTripStatus.EndTripKO

/**
 * Matching is exact and case-sensitive. Both refusal kinds collapse into POLLING_REJECTED, while
 * null content, a null status or any other string gives POLLING_ERROR, so a lowercase "pending"
 * counts as an error.
 */
internal fun PaymentStatusResponse.toPollingStatus(): PollingStatus = when (content?.paymentStatus) {
    "PENDING" -> PollingStatus.POLLING_PENDING
    "VALIDATED" -> PollingStatus.POLLING_OK
    "TECHNICAL_REFUSED" -> PollingStatus.POLLING_REJECTED
    "FUNCTIONAL_REFUSED" -> PollingStatus.POLLING_REJECTED
    else -> PollingStatus.POLLING_ERROR
}

/**
 * Null content or a null item list gives an empty list. Entries whose item is null are dropped
 * silently, but a present item with a missing required field aborts the whole list with an
 * exception.
 */
internal fun GetBasketResponse.toScanAddedItems(): List<ScanAddedItem> {
    // Shared by every item in the list, so the exception does not say which entry failed.
    val error = CasinoException("Mauvais format de produit", null)
    // Unlike the single-add mapper, the barcode here has no fallback: a null item code throws.
    return content?.items?.mapNotNull { basketItem ->
        basketItem.item?.let { item ->
            ScanAddedItem(
                barcode = item.code ?: throw error,
                quantity = item.quantity ?: throw error,
                neededQtyForPromo = item.neededQty ?: 0,
                label = item.label ?: throw error,
                price = item.price ?: throw error,
                promoPrice = item.totalPrice ?: throw error,
                totalPrice = item.totalPriceWithDiscount ?: item.totalPrice ?: throw error,
                isUnknown = item.unknownItem == true,
                isWeighted = item.weighted == true,
                isProhibited = item.prohibitedItem == true
            )
        }
    } ?: emptyList()
}

/**
 * Folds many server statuses into fewer navigation states. "OK" is grouped with the basket-ended
 * statuses, and "VIRTUAL_POS_ERROR" counts as completed. Any other value, including a null status
 * or null content, becomes GotoUnknown holding that raw value, which may be null. For example,
 * "INAPP_PAID_EXPIRED_AFTER_CHECKOUT" gives GotoInAppPaid, while "INAPP_PAID_EXPIRED" is not
 * listed and gives GotoUnknown.
 */
internal fun TransactionStatusResponse.toTransactionState() = when (content?.status) {
    "CANCELLED" -> GotoState.GotoCancelled
    "CANCELLED_FROM_BO" -> GotoState.GotoCancelled
    "CANCELLED_FROM_POS" -> GotoState.GotoCancelled
    "CANCELLED_FROM_START" -> GotoState.GotoCancelled
    "NOT_COMPLETED" -> GotoState.GotoCancelled
    "POS_ERROR" -> GotoState.GotoCancelled

    "EXPIRED" -> GotoState.GotoExpired
    "EXPIRED_AFTER_CHECKOUT" -> GotoState.GotoExpired
    "EXPIRED_BEFORE_CHECKOUT" -> GotoState.GotoExpired

    "WAITING_FOR_AUDIT" -> GotoState.GotoAuditing
    "AUDITING" -> GotoState.GotoAuditing
    "PARTIALLY_AUDITING" -> GotoState.GotoAuditing

    "COMPLETED" -> GotoState.GotoCompleted
    "VIRTUAL_POS_ERROR" -> GotoState.GotoCompleted

    "WAITING_FOR_POS" -> GotoState.GotoWaitingForOperator
    "WAITING_FOR_OPERATOR" -> GotoState.GotoWaitingForOperator

    "PAID" -> GotoState.GotoPayment
    "WAITING_FOR_PAYMENT" -> GotoState.GotoPayment

    "STARTED" -> GotoState.GotoStarted

    "BASKET_EXPIRED" -> GotoState.GotoBasketEnded
    "BASKET_NOT_FOUND" -> GotoState.GotoBasketEnded
    "OK" -> GotoState.GotoBasketEnded

    "INAPP_PAID_COMPLETED" -> GotoState.GotoInAppPaid
    "INAPP_PAID_VIRTUAL_POS_ERROR" -> GotoState.GotoInAppPaid
    "INAPP_PAID_EXPIRED_AFTER_CHECKOUT" -> GotoState.GotoInAppPaid

    "INAPP_PAID_WAITING_FOR_OPERATOR" -> GotoState.GotoInAppPaidWaitingForOperator

    "INAPP_PAID_CANCELLED" -> GotoState.GotoInAppCancelled
    "INAPP_PAID_CANCELLED_FROM_POS" -> GotoState.GotoInAppCancelled
    "INAPP_PAID_NOT_COMPLETED" -> GotoState.GotoInAppCancelled
    "INAPP_CANCELLED_COMPLETED" -> GotoState.GotoInAppCancelled
    "INAPP_CANCELLED_NOT_COMPLETED" -> GotoState.GotoInAppCancelled
    "INAPP_CANCELLED_CANCELLED_FROM_POS" -> GotoState.GotoInAppCancelled
    "INAPP_CANCELLED_POS_ERROR" -> GotoState.GotoInAppCancelled
    "INAPP_CANCELLED_WAITING_FOR_POS" -> GotoState.GotoInAppCancelled

    "INAPP_CANCELLED_EXPIRED" -> GotoState.GotoInAppCancelledExpired
    "INAPP_CANCELLED_EXPIRED_AFTER_CHECKOUT" -> GotoState.GotoInAppCancelledExpired

    else -> GotoState.GotoUnknown(content?.status)
}

/**
 * Recognises only four statuses. "WAITING_FOR_AUDIT" counts here as waiting for an operator,
 * whereas the navigation table sends it to auditing. Every other status, for example "COMPLETED",
 * gives BasketStatusUnknown with the raw value.
 */
internal fun TransactionStatusResponse.toOperatorTransactionState() =
    when (content?.status) {
        "WAITING_FOR_OPERATOR" -> BasketStatus.BasketStatusWaitingForOperator
        "INAPP_PAID_WAITING_FOR_OPERATOR" -> BasketStatus.BasketStatusWaitingForOperator
        "WAITING_FOR_AUDIT" -> BasketStatus.BasketStatusWaitingForOperator
        "STARTED" -> BasketStatus.BasketStatusStarted
        else -> BasketStatus.BasketStatusUnknown(content?.status)
    }

/**
 * Covers statuses the navigation table lacks, such as "INAPP_PAID_WAITING_FOR_POS" and the
 * INAPP_CANCELLED auditing variants. "INAPP_CANCELLED_COMPLETED" is the only TRANSFER case,
 * although the navigation table treats it as an in-app cancel. Unlisted values, including "OK",
 * "STARTED" and a null status, become CustomText with the raw string.
 */
internal fun TransactionStatusResponse.toTransactionCaisseStatus() = when (content?.status) {
    "COMPLETED" -> TransactionCaisseStatus.CAISSE_STATUS_APPROVED
    "EXPIRED_AFTER_CHECKOUT" -> TransactionCaisseStatus.CAISSE_STATUS_UNKNOWN
    "CANCELLED" -> TransactionCaisseStatus.CAISSE_STATUS_ABORTED
    "AUDITING" -> TransactionCaisseStatus.CAISSE_STATUS_PROCESSING
    "PARTIALLY_AUDITING" -> TransactionCaisseStatus.CAISSE_STATUS_PROCESSING

    "INAPP_PAID_COMPLETED" -> TransactionCaisseStatus.CAISSE_STATUS_APPROVED
    "INAPP_PAID_CANCELLED_FROM_POS" -> TransactionCaisseStatus.CAISSE_STATUS_ABORTED
    "INAPP_PAID_WAITING_FOR_OPERATOR" -> TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR

    "WAITING_FOR_OPERATOR" -> TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR
    "INAPP_PAID_WAITING_FOR_POS" -> TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR
    "INAPP_PAID_WAITING_FOR_AUDIT" -> TransactionCaisseStatus.CAISSE_STATUS_PROCESSING

    "WAITING_FOR_POS" -> TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR
    "WAITING_FOR_AUDIT" -> TransactionCaisseStatus.CAISSE_STATUS_PROCESSING

    "NOT_COMPLETED" -> TransactionCaisseStatus.CAISSE_STATUS_ABORTED
    "CANCELLED_FROM_START" -> TransactionCaisseStatus.CAISSE_STATUS_ABORTED
    "CANCELLED_FROM_POS" -> TransactionCaisseStatus.CAISSE_STATUS_ABORTED

    "EXPIRED" -> TransactionCaisseStatus.CAISSE_STATUS_UNKNOWN
    "EXPIRED_BEFORE_CHECKOUT" -> TransactionCaisseStatus.CAISSE_STATUS_UNKNOWN

    "INAPP_CANCELLED_WAITING_FOR_POS" -> TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR
    "INAPP_CANCELLED_COMPLETED" -> TransactionCaisseStatus.CAISSE_STATUS_TRANSFER
    "INAPP_CANCELLED_PARTIALLY_AUDITING" -> TransactionCaisseStatus.CAISSE_STATUS_PROCESSING
    "INAPP_CANCELLED_AUDITING" -> TransactionCaisseStatus.CAISSE_STATUS_PROCESSING
    "INAPP_CANCELLED_POS_ERROR" -> TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR
    "INAPP_CANCELLED_CANCELLED_FROM_POS" -> TransactionCaisseStatus.CAISSE_STATUS_ABORTED
    "INAPP_CANCELLED_NOT_COMPLETED" -> TransactionCaisseStatus.CAISSE_STATUS_ABORTED
    "INAPP_CANCELLED_EXPIRED" -> TransactionCaisseStatus.CAISSE_STATUS_UNKNOWN
    "INAPP_CANCELLED_EXPIRED_AFTER_CHECKOUT" -> TransactionCaisseStatus.CAISSE_STATUS_UNKNOWN
    "INAPP_CANCELLED_WAITING_FOR_OPERATOR" -> TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR
    "INAPP_CANCELLED_WAITING_FOR_AUDIT" -> TransactionCaisseStatus.CAISSE_STATUS_PROCESSING

    "INAPP_PAID_VIRTUAL_POS_ERROR" -> TransactionCaisseStatus.CAISSE_STATUS_APPROVED
    "INAPP_PAID_EXPIRED" -> TransactionCaisseStatus.CAISSE_STATUS_UNKNOWN
    "INAPP_PAID_EXPIRED_AFTER_CHECKOUT" -> TransactionCaisseStatus.CAISSE_STATUS_UNKNOWN
    "INAPP_PAID_POS_ERROR" -> TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR
    "INAPP_PAID_NOT_COMPLETED" -> TransactionCaisseStatus.CAISSE_STATUS_ABORTED
    "INAPP_PAID_PARTIALLY_AUDITING" -> TransactionCaisseStatus.CAISSE_STATUS_PROCESSING
    "INAPP_PAID_AUDITING" -> TransactionCaisseStatus.CAISSE_STATUS_PROCESSING

    "POS_ERROR" -> TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR

    else -> TransactionCaisseStatus.CustomText(content?.status)
}

/**
 * Expiry statuses give Timeout, cancellations and non-completions give Declined, and audit and
 * operator waits give Pending. Operator and POS statuses that the checkout-desk table handles have
 * no entry here: "WAITING_FOR_POS", "POS_ERROR", "INAPP_CANCELLED_WAITING_FOR_OPERATOR" and
 * "INAPP_PAID_POS_ERROR" all fall through to Failed, which carries the raw status.
 */
internal fun TransactionStatusResponse.toTransactionCbStatus() = when (content?.status) {
    "COMPLETED" -> TransactionCbStatus.Accepted
    "EXPIRED_AFTER_CHECKOUT" -> TransactionCbStatus.Timeout
    "CANCELLED" -> TransactionCbStatus.Declined
    "AUDITING" -> TransactionCbStatus.Pending
    "PARTIALLY_AUDITING" -> TransactionCbStatus.Pending

    "INAPP_PAID_COMPLETED" -> TransactionCbStatus.Accepted
    "INAPP_PAID_CANCELLED_FROM_POS" -> TransactionCbStatus.Declined
    "INAPP_PAID_WAITING_FOR_OPERATOR" -> TransactionCbStatus.Pending

    "WAITING_FOR_OPERATOR" -> TransactionCbStatus.Pending
    "INAPP_PAID_WAITING_FOR_AUDIT" -> TransactionCbStatus.Pending

    "WAITING_FOR_AUDIT" -> TransactionCbStatus.Pending

    "NOT_COMPLETED" -> TransactionCbStatus.Declined
    "CANCELLED_FROM_START" -> TransactionCbStatus.Declined
    "CANCELLED_FROM_POS" -> TransactionCbStatus.Declined

    "EXPIRED" -> TransactionCbStatus.Timeout
    "EXPIRED_BEFORE_CHECKOUT" -> TransactionCbStatus.Timeout

    "INAPP_CANCELLED_PARTIALLY_AUDITING" -> TransactionCbStatus.Pending
    "INAPP_CANCELLED_AUDITING" -> TransactionCbStatus.Pending
    "INAPP_CANCELLED_CANCELLED_FROM_POS" -> TransactionCbStatus.Declined
    "INAPP_CANCELLED_NOT_COMPLETED" -> TransactionCbStatus.Declined
    "INAPP_CANCELLED_EXPIRED" -> TransactionCbStatus.Timeout
    "INAPP_CANCELLED_EXPIRED_AFTER_CHECKOUT" -> TransactionCbStatus.Timeout
    "INAPP_CANCELLED_WAITING_FOR_AUDIT" -> TransactionCbStatus.Pending

    "INAPP_PAID_VIRTUAL_POS_ERROR" -> TransactionCbStatus.Accepted
    "INAPP_PAID_EXPIRED" -> TransactionCbStatus.Timeout
    "INAPP_PAID_EXPIRED_AFTER_CHECKOUT" -> TransactionCbStatus.Timeout
    "INAPP_PAID_NOT_COMPLETED" -> TransactionCbStatus.Declined
    "INAPP_PAID_PARTIALLY_AUDITING" -> TransactionCbStatus.Pending
    "INAPP_PAID_AUDITING" -> TransactionCbStatus.Pending

    else -> TransactionCbStatus.Failed(content?.status)
}
