package fr.valtavik.fidelite.brirorix

import status.Status as PaymentError
import constants.PaymentErrorCode
import core.Direct
import core.Split
import fr.valtavik.fidelite.brirorix.model.LyfError
import fr.valtavik.fidelite.brirorix.model.LyfErrorV2
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCardStatus
import fr.valtavik.fidelite.brirorix.model.LyfPaymentError
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import java.util.Date
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import app.payment2.ApiErrorCode
import app.payment2.StoredCard
import strategy.Differed
import y6.BarcodeOptions as IPaymentStrategy

/**
 * Only the three listed modes map to a strategy: Differed keeps its dayOfMonth, Direct and Split
 * take none. Any other subtype throws IllegalArgumentException.
 */
internal fun LyfPaymentMode.toIPaymentStrategy(): IPaymentStrategy =
    when (this) {
        is LyfPaymentMode.Differed -> Differed(dayOfMonth)
        LyfPaymentMode.Direct -> Direct()
        LyfPaymentMode.Split -> Split()
        else -> throw IllegalArgumentException("Should not happen")
    }

/**
 * The receiver is nullable. A null code and any code not listed both become LyfError.UnknownError.
 */
fun ApiErrorCode?.toLyfError() = when (this) {
    ApiErrorCode.TECHNICAL_ERROR -> LyfError.TechnicalError
    ApiErrorCode.UNAUTHORIZED_CALL -> LyfError.UnauthorizedCall
    ApiErrorCode.INCORRECT_PARAMETER -> LyfError.IncorrectParameter
    ApiErrorCode.UNKNOWN_PARAMETER -> LyfError.UnknownParameter
    ApiErrorCode.MALFORMED_PARAMETER -> LyfError.MalformedParameter
    ApiErrorCode.TOKEN_EXPIRED -> LyfError.TokenExpired
    ApiErrorCode.TOKEN_UNVALIDATED -> LyfError.TokenUnvalidated
    ApiErrorCode.TOKEN_USED -> LyfError.TokenUsed
    ApiErrorCode.WRONG_CREDIT_CARD -> LyfError.WrongCreditCard
    ApiErrorCode.WRONG_OPC -> LyfError.WrongOpc
    ApiErrorCode.REFUSED_CREDIT_CARD -> LyfError.RefusedCreditCard
    ApiErrorCode.GENERIC_ERROR -> LyfError.GenericError
    else -> LyfError.UnknownError
}

/**
 * This when has no else, so adding a PaymentError constant stops it compiling until the constant
 * is mapped.
 */
fun PaymentError.toBriroRixError() = when (this) {
    PaymentError.CONSUMER_NOT_FOUND -> LyfPaymentError.ConsumerNotFound
    PaymentError.UNAUTHORIZED -> LyfPaymentError.Unauthorized
    PaymentError.TIMEOUT -> LyfPaymentError.Timeout
    PaymentError.CANCELED -> LyfPaymentError.Canceled
    PaymentError.REFUSED -> LyfPaymentError.Refused
    PaymentError.UNKNOWN_ERROR -> LyfPaymentError.UnknownError
}

/**
 * This has no else branch either, so each new PaymentErrorCode needs a mapping here.
 */
fun PaymentErrorCode.toBriroRixV2Error() = when (this) {
    PaymentErrorCode.PAYMENT_KO -> LyfErrorV2.PaymentKo
    PaymentErrorCode.PAYMENT_OK -> LyfErrorV2.PaymentOk
    PaymentErrorCode.TECHNICAL_ERROR -> LyfErrorV2.TechnicalError
    PaymentErrorCode.INVALID_TOKEN -> LyfErrorV2.InvalidToken
    PaymentErrorCode.AUTHENTICATION_ABORTED -> LyfErrorV2.AuthenticationAborted
    PaymentErrorCode.CHALLENGE_FINAL -> LyfErrorV2.ChallengeFinal
    PaymentErrorCode.CHALLENGE_TECHNICAL_ERROR -> LyfErrorV2.ChallengeTechnicalError
    PaymentErrorCode.CHALLENGE_AUTHENTICATION_ABORTED -> LyfErrorV2.ChallengeAuthenticationAborted
    PaymentErrorCode.CHALLENGE_KO -> LyfErrorV2.ChallengeKo
    PaymentErrorCode.PAYMENT_ABORTED -> LyfErrorV2.PaymentAborted

}

/**
 * A malformed id throws IllegalArgumentException from UUID.fromString, and invalid additionalData
 * throws JSONException. A null expirationDate becomes Date(0), the epoch.
 */
@Throws(JSONException::class)
fun LyfPaymentCard.toLyfPaymentCard(): StoredCard = StoredCard(
    UUID.fromString(id),
    shortId,
    JSONObject(additionalData),
    cardHolderName,
    truncatedPAN,
    Date(expirationDate ?: 0L),
    paymentCardNetwork,
    paymentCardProvider,
    order
)

/**
 * The last four positional arguments are fixed defaults, so they are not kept through a StoredCard
 * round trip. An expiry that started as null comes back as 0L.
 */
@Throws(JSONException::class)
fun StoredCard.toLyfPaymentCard() = LyfPaymentCard(
    id = id.toString(),
    shortId = shortId,
    additionalData = additionalData.toString(0),
    cardHolderName = cardHolderName,
    truncatedPAN = truncatedPAN,
    expirationDate = expirationDate.time,
    paymentCardNetwork = paymentCardNetwork,
    paymentCardProvider = paymentCardProvider,
    0,
    null,
    LyfPaymentCardStatus.UNKNOWN,
    emptyList()
)
