/*
 * Bridges the app's Lyf model types to a consumer payment SDK through one ConsumerManager that is
 * built lazily from the application context. Each interface method logs its call, converts Lyf
 * inputs into SDK records, calls the manager and converts the results back, often turning a
 * missing consumer into null or an empty list. Barcode generation returns its barcode result on
 * the calling thread and posts 3-D Secure outcomes to the main looper. The two parse methods read
 * a ParcelablePayment extra from an activity result and route it to success or mapped error
 * callbacks. Top-level extension functions hold the enum, payment-mode and card conversions in
 * both directions.
 */
package fr.valtavik.fidelite.brirorix

import accountstatus.AccountStatus
import addcard.AddCbCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import com.ei.blueconsumersdk.exceptions.ExpiredTokenException
import com.ei.blueconsumersdk.exceptions.InvalidPaymentCardException
import com.ei.blueconsumersdk.exceptions.MalformedTokenException
import com.ei.blueconsumersdk.exceptions.NonexistentConsumerException
import com.ei.blueconsumersdk.exceptions.NonexistentSDKIdException
import com.ei.blueconsumersdk.exceptions.NonexistentSaltException
import com.ei.mp.sdkv2.internal.PaymentActivity
import consumer.ActionBarBinding
import x5.Consumer as ConsumerRecord
import x5.ExternalLoyalty as LoyaltyRecord
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeError
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfConsumer
import fr.valtavik.fidelite.brirorix.model.LyfConsumerStatus
import fr.valtavik.fidelite.brirorix.model.LyfErrorV2
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentError
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import java.util.Date
import java.util.UUID
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject
import constants.PaymentErrorCode as PayV2Error
import status.Status as PaymentFailure
import app.sdk.ParcelablePayment
import paymentresult.ParcelablePaymentLogger
import app.sdk.SdkHolder
import consumer.ConsumerManager
import resultcode.UrlBuilderHelper
import tds.TdsCallback
import app.session.TraceLogger
import status.Status as PaymentError
import constants.PaymentErrorCode
import core.Direct
import core.Split
import fr.valtavik.fidelite.brirorix.model.LyfError
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCardStatus
import app.payment2.ApiErrorCode
import app.payment2.StoredCard
import strategy.Differed
import y6.BarcodeOptions as IPaymentStrategy

/**
 * LyfSdkHelperImplV2 implements interfaces LyfSdkHelperV2 and LyfSdkViewHelperV2
 */


class LyfSdkHelperImplV2(
            private val applicationContext: Context
) : LyfSdkHelperV2, LyfSdkViewHelperV2 {

    /**
     * Used by derivePin: the charset encodes both the salt and the input text, and the salt bytes
     * go into the digest before the text.
     */
    companion object {
        private const val DEFAULT_CHARSET = "UTF-8"
        private const val RANDOM_SALT = "SALT_PLACEHOLDER"
    }

    /**
     * Tagged with the runtime simple class name, so a subclass would log under its own name.
     */
    private val skLog = Logger2(this::class.java.simpleName)

    /**
     * Built on first use, so constructing the helper does not create the SDK manager; the
     * environment and log flags are read at that moment. The default lazy mode is synchronized, so
     * concurrent first calls share one instance.
     */
    private val sdk: ConsumerManager by lazy {
        ConsumerManager(
                applicationContext,
                EnvironmentConstants.LYF_ENVIRONMENT,
                EnvironmentConstants.LYF_LOGS
        )
    }

    /**
     * Bound to the application's main looper; only the TDS callbacks in generateBarcode post
     * through it.
     */
    private val handler = Handler(applicationContext.mainLooper)

    /**
     * Each byte becomes two uppercase hex digits, and Java's formatter treats a negative Byte as
     * unsigned (-1 gives "FF"), so a 32-byte SHA-256 digest always yields 64 characters.
     */
    private fun ByteArray.toHex(): String = joinToString("") { "%02X".format(it) }

    //region implementations of LyfSdkHelperV2 interface

    override fun derivePin(text: String): String =
            MessageDigest.getInstance("SHA-256").run {
                // The salt is fed first and digest(bytes) then appends the text and completes the
                // hash, so the same text always maps to the same 64-character hex string.
                update(RANDOM_SALT.toByteArray(Charset.forName(DEFAULT_CHARSET)))
                digest(text.toByteArray(Charset.forName(DEFAULT_CHARSET)))
            }.toHex()

    /**
     * Returns the SDK's boolean unchanged; the log line records the outcome.
     */
    override fun deleteConsumer(consumerExternalId: String): Boolean =
            sdk.deleteConsumer(consumerExternalId).also {
                skLog.debug("deleteConsumer: consumerExternalId=$consumerExternalId, deleted=$it")
            }

    /**
     * The SDK call runs synchronously: onBarcode fires on the calling thread exactly once, with
     * either the barcode or a mapped error, while TDS outcomes arrive later on the main thread.
     */
    override fun generateBarcode(
        consumerExternalId: String,
        derivedPIN: String,
        paymentCard: LyfPaymentCard,
        isOnline: Boolean,
        paymentStrategy: LyfPaymentMode,
        token: String?,
        requestCode: Int,
        activity: Activity,
        onBeginTds: () -> Unit,
        onTdsComplete: (LyfTdsResult?) -> Unit,
        onBarcode: (LyfBarcodeResult) -> Unit) {

        // The log message leaves out derivedPIN and token.
        val message = "generateBarcode\n" +
                "consumerExternalId:$consumerExternalId\n" +
                "paymentCard:$paymentCard\n" +
                "isOnline:$isOnline\n" +
                "paymentStrategy:$paymentStrategy\n"

        skLog.debug(message)

        try {
            // Converting the card can throw JSONException or IllegalArgumentException (an id that
            // is not a UUID), and converting the mode can throw IllegalArgumentException; all of
            // these reach the catch below before the SDK is called.
            val barCode = sdk.generateBarcode(consumerExternalId, derivedPIN, paymentCard.toLyfPaymentCard(), isOnline,
                    paymentStrategy.toIPaymentStrategy(), token, requestCode, activity, object : TdsCallback {
                override fun onSuccess() {
                    // Posting keeps onTdsComplete on the main thread whatever thread the SDK
                    // reports on.
                    handler.post { onTdsComplete(LyfTdsResult.Success) }
                }

                override fun onFailure(error: PaymentFailure?) {
                    handler.post {
                        // A null SDK error stays null, so the caller receives
                        // LyfTdsResult.Error(null).
                        val err = if (error == null) null else error.toBriroRixError()
                        skLog.error("onTdsComplete Error $err")
                        onTdsComplete(LyfTdsResult.Error(err))
                    }
                }
            })
            skLog.debug("generateBarcode BarcodeSuccess:$barCode")
            onBarcode(LyfBarcodeResult.BarcodeSuccess(barCode))

        } catch (e: Exception) {
            // Every exception is caught; for example ExpiredTokenException maps to its Lyf
            // counterpart, while a JSONException from card conversion falls to
            // UnDocumentedException.
            val errBarcode = LyfBarcodeResult.BarcodeError(when (e) {
                is NonexistentConsumerException -> LyfBarcodeError.NonexistentConsumerException
                is InvalidPaymentCardException -> LyfBarcodeError.InvalidPaymentCardException
                is NonexistentSaltException -> LyfBarcodeError.NonexistentSaltException
                is MalformedTokenException -> LyfBarcodeError.MalformedTokenException
                is ExpiredTokenException -> LyfBarcodeError.ExpiredTokenException
                else -> LyfBarcodeError.UnDocumentedException
            })
            skLog.error("generateBarcode BarcodeError:$errBarcode")
            onBarcode(errBarcode)
        }
    }

    /**
     * Null means only that the consumer does not exist; a body that is not valid JSON throws
     * JSONException from the JSONObject constructor, which this catch does not handle.
     */
    override fun generateJWS(consumerExternalId: String, body: String): String? =
            skLog.debug("generateJWS: consumerExternalId=$consumerExternalId").let {
                try {
                    sdk.generateJws(consumerExternalId, JSONObject(body))
                } catch (exception: NonexistentConsumerException) {
                    skLog.error("No consumer so no JWS")
                    null
                }
            }

    @Throws(
        PackageManager.NameNotFoundException::class,
        NonexistentSDKIdException::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        CertificateException::class,
        JSONException::class
    )
    /**
     * The debug call only logs; run then returns the SDK security payload, which is logged and
     * serialized with toString(0). Every exception listed above propagates to the caller.
     */
    override fun generateTechnicalData(consumerExternalId: String): String =
            skLog.debug("generateTechnicalData: consumerExternalId=$consumerExternalId").run {
                sdk.createSecurityPayload(consumerExternalId)
            }.also { skLog.debug("technicalData=$it") }.toString(0)

    override fun generateVerifier(consumerExternalId: String,
                                  pin: String): String =
            sdk.computeSaltedHash(consumerExternalId, derivePin(pin)).also {
                skLog.debug("generateVerifier: consumerExternalId=$consumerExternalId")
            }

    override fun getConsumer(consumerExternalId: String): LyfConsumer? =
            skLog.debug("getConsumer: consumerExternalId=$consumerExternalId").let {
                // Any failure, not only a missing consumer, is logged and treated like an absent
                // record, so the method returns null.
                val consumerRecord = try {
                    sdk.getConsumer(consumerExternalId)
                } catch (e: Exception) {
                    skLog.error("getConsumer crashed", e)
                    null
                }
                consumerRecord?.run {
                    LyfConsumer(
                            id = id().toString(),
                            externalId = externalId(),
                            phone = phone(),
                            mail = mail(),
                            title = title()?.name,
                            firstName = firstName(),
                            lastName = lastName(),
                            birthDate = birthDate()?.time,
                            country = country(),
                            blueServerPublicKey = blueServerPublicKey(),
                            barcodePrefix = barcodePrefix(),
                            city = city(),
                            address = address(),
                            birthDepartment = birthDepartment(),
                            zipCode = zipCode(),
                            nationality = nationality(),
                            status = when (status()) {
                                // Any other status, including null, becomes UNKNOWN.
                                AccountStatus.BLOCKED -> LyfConsumerStatus.BLOCKED
                                AccountStatus.DELETED -> LyfConsumerStatus.DELETED
                                AccountStatus.PENDING -> LyfConsumerStatus.PENDING
                                AccountStatus.VALIDATED -> LyfConsumerStatus.VALIDATED
                                else -> LyfConsumerStatus.UNKNOWN
                            })
                }
            }

    override fun getExternalLoyalties(consumerExternalId: String): List<String> =
            skLog.debug("getExternalLoyalties: consumerExternalId=$consumerExternalId").let {
                try {
                    // Each loyalty UUID is returned as a string. A missing consumer gives an empty
                    // list, and other exceptions propagate.
                    sdk.getExternalLoyalties(consumerExternalId).map { loyaltyRecord -> loyaltyRecord.id().toString() }
                } catch (e: NonexistentConsumerException) {
                    skLog.error("No User enrolled so no externalLoyalties")
                    emptyList()
                }
            }

    @Throws(JSONException::class)
    override fun getPaymentCards(consumerExternalId: String): List<LyfPaymentCard> =
            skLog.debug("getPaymentCards: consumerExternalId=$consumerExternalId").let {
                try {
                    // Each StoredCard is converted with the extension below, which fills in the
                    // Lyf-only fields with defaults.
                    sdk.getPaymentCards(consumerExternalId).map { it.toLyfPaymentCard() }
                } catch (e: NonexistentConsumerException) {
                    skLog.error("No User enrolled so no PaymentCards")
                    emptyList()
                }
            }

    /**
     * Opens the SDK payment screen for the given token. Its result returns through the activity's
     * onActivityResult under requestCode, not through a callback here.
     */
    override fun registerPaymentCard(
        paymentCardId: String,
        token: String,
        requestCode: Int,
        activity: Activity
    ) {
        val message = "registerPaymentCard\n" +
                "paymentCardId = $paymentCardId\n"
        skLog.debug(message)

        sdk.logger
        TraceLogger.currentMethodName()
        SdkHolder.instance
        // requestCode is passed through unchanged so the caller can match the result.
        activity.startActivityForResult(PaymentActivity.createIntent(activity, token, null), requestCode)
        TraceLogger.currentMethodName()
    }

    override fun stopPayment() {
        skLog.debug("stopPayment")
        // Ends the SDK's polling.
        sdk.stopPolling()
    }

    override fun storeConsumer(consumer: LyfConsumer) {
        skLog.debug("storeConsumer: ${consumer.id}, consumerExternalId=${consumer.externalId}")
        // consumer.id must be a UUID string, otherwise IllegalArgumentException is thrown before
        // anything is saved. The title match is case-sensitive, so only exactly "MR" or "MRS" is
        // kept; any other value becomes null.
        val consumerRecord = ConsumerRecord(
                UUID.fromString(consumer.id),
                consumer.externalId,
                null,
                consumer.phone,
                consumer.mail,
                when (consumer.title) {
                    "MR" -> ActionBarBinding.MR
                    "MRS" -> ActionBarBinding.MRS
                    else -> null
                },
                consumer.firstName,
                consumer.lastName,
                consumer.zipCode,
                consumer.birthDate?.let { Date(it) },
                consumer.country,
                consumer.blueServerPublicKey,
                consumer.barcodePrefix).apply {
            // Optional fields are set only when present, so a null Lyf value leaves the record's
            // constructor default in place.
            consumer.city?.also { setCity(it) }
            consumer.address?.also { setAddress(it) }
            consumer.birthDepartment?.also { setBirthDepartment(it) }
            consumer.nationality?.also { setNationality(it) }
            // UNKNOWN and any other value fall back to PENDING, so a consumer that getConsumer
            // returned as UNKNOWN is saved back as PENDING.
            setStatus(when (consumer.status) {
                LyfConsumerStatus.BLOCKED -> AccountStatus.BLOCKED
                LyfConsumerStatus.DELETED -> AccountStatus.DELETED
                LyfConsumerStatus.PENDING -> AccountStatus.PENDING
                LyfConsumerStatus.VALIDATED -> AccountStatus.VALIDATED
                else -> AccountStatus.PENDING
            })
        }

        sdk.logger
        TraceLogger.currentMethodName()

        //Check if consumer already exist
        sdk.getConsumer(consumerRecord.externalId())?.apply {
            // The stored secret and identifier of an existing record are copied into the new one
            // so saveConsumer does not drop them, but only when they are non-null. Unlike
            // getConsumer above, an exception from this lookup propagates.
            storedSecret()?.also { consumerRecord.setStoredSecret(it) }
            storedIdentifier()?.also { consumerRecord.setStoredIdentifier(it) }
        }

        // The save runs after the merge above; moving it earlier would overwrite the existing
        // record without its stored secret and identifier.
        sdk.saveConsumer(consumerRecord)
        TraceLogger.currentMethodName()
    }

    @Throws(NonexistentConsumerException::class)
    override fun storeExternalLoyalties(consumerExternalId: String, externalLoyalties: List<String>) {
        skLog.debug("storeExternalLoyalties: consumerExternalId=$consumerExternalId, externalLoyalties=$externalLoyalties")
        // Each string must parse as a UUID. One bad entry throws IllegalArgumentException before
        // anything is stored.
        sdk.storeExternalLoyalties(consumerExternalId, externalLoyalties.map { LoyaltyRecord(UUID.fromString(it)) })
    }

    @Throws(NonexistentConsumerException::class, JSONException::class)
    override fun storePaymentCard(consumerExternalId: String, paymentCard: LyfPaymentCard) {
        skLog.debug("storePaymentCard: ${paymentCard.id}, consumerExternalId=$consumerExternalId")
        // Card conversion can throw JSONException before the SDK is called.
        sdk.storePaymentCard(consumerExternalId, paymentCard.toLyfPaymentCard())
    }

    @Throws(NonexistentConsumerException::class, JSONException::class)
    override fun storePaymentCards(consumerExternalId: String, paymentCards: List<LyfPaymentCard>) {
        skLog.debug("storePaymentCards: ${paymentCards.map { it.id }}, consumerExternalId=$consumerExternalId")
        // All cards are converted first, so one bad card stops the whole batch from being stored.
        sdk.storePaymentCards(consumerExternalId, paymentCards.map { it.toLyfPaymentCard() })
    }

    override fun arePaymentOptionsAvailable(): Boolean {
        // Always reports that no payment options are available, whatever the state.
        return false
    }
    //endregion

    override fun parsePaymentResultsPayment(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onSuccess: () -> Unit,
        onFail: (LyfPaymentError?) -> Unit) {

        // The callback calls the app lambdas directly, with no handler post, so they run on the
        // caller's thread. A null SDK error reaches onFail as null.
        val callback = object : TdsCallback {
            override fun onSuccess() {
                skLog.debug("parsePaymentResultsPayment: onSuccess")
                onSuccess()
            }

            override fun onFailure(error: PaymentFailure?) {
                skLog.error("parsePaymentResultsPayment: p0=${error}")
                onFail(if (error == null) null else error.toBriroRixError())
            }
        }

        SdkHolder.instance

        var parcelPayment: ParcelablePayment? = null

        if (data != null) {
            if (data.extras != null) {
                // A missing intent, missing extras and a missing parcel under this key are all
                // treated the same way below.
                val parcel = data.extras!!.getParcelable<ParcelablePayment>("SdkBaseActivity.RESULT_MESSAGE_KEY")
                if (parcel != null) parcelPayment = parcel
            }
        }


        if (parcelPayment == null) {
            // The UNKNOWN_ERROR status maps to LyfPaymentError.UnknownError.
            callback.onFailure(PaymentFailure.UNKNOWN_ERROR)

        } else {
            ParcelablePaymentLogger.log(parcelPayment.quantity)

            val status = parcelPayment.typeCode
            UrlBuilderHelper.errorName(status)

            sdk.logger
            TraceLogger.currentMethodName()

            // Only typeCode 2 counts as success. Every other value reports UNKNOWN_ERROR whatever
            // its code; for example, typeCode 5 still yields UnknownError.
            if (status != 2) {
                callback.onFailure(PaymentFailure.UNKNOWN_ERROR)

            } else {
                TraceLogger.currentMethodName()
                callback.onSuccess()
            }
            TraceLogger.currentMethodName()
        }


    }

    override fun parsePaymentResultsAddCb(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onSuccess: () -> Unit,
        onFail: (LyfErrorV2) -> Unit
    ) {
        // A null error code reaches onFail as LyfErrorV2.Unknown, so onFail never receives null.
        val callback = object : AddCbCallback {
            override fun onSuccess() {
                skLog.debug("parsePaymentResultsAddCb success")
                onSuccess()
            }

            override fun onError(error:PayV2Error?) {
                skLog.debug("parsePaymentResultsAddCb error")
                onFail(error?.toBriroRixV2Error() ?: LyfErrorV2.Unknown)
            }
        }

        SdkHolder.instance

        var parcelPayment: ParcelablePayment? = null

        if (data != null) {
            if (data.extras != null) {
                val parcel = data.extras!!.getParcelable<ParcelablePayment>("SdkBaseActivity.RESULT_MESSAGE_KEY")
                if (parcel != null) parcelPayment = parcel
            }
        }


        if (parcelPayment == null) {
            // A missing parcel is reported as TECHNICAL_ERROR, which maps to
            // LyfErrorV2.TechnicalError.
            callback.onError(PayV2Error.TECHNICAL_ERROR)

        } else {
            ParcelablePaymentLogger.log(parcelPayment.quantity)

            val status = parcelPayment.typeCode
            UrlBuilderHelper.errorName(status)

            sdk.logger
            TraceLogger.currentMethodName()

            if (status != 2) {
                // The numeric status is turned into a name and then into an enum constant. valueOf
                // throws IllegalArgumentException if that name is not a PaymentErrorCode constant,
                // and nothing here catches it.
                callback.onError(PayV2Error.valueOf(UrlBuilderHelper.errorName(status)))

            } else {
                TraceLogger.currentMethodName()
                callback.onSuccess()

            }
            TraceLogger.currentMethodName()
        }


    }
}

/**
 * Differed carries its dayOfMonth into the strategy. Any other subtype throws, and generateBarcode
 * catches that as UnDocumentedException.
 */
internal fun LyfPaymentMode.toIPaymentStrategy(): IPaymentStrategy =
    when (this) {
        is LyfPaymentMode.Differed -> Differed(dayOfMonth)
        LyfPaymentMode.Direct -> Direct()
        LyfPaymentMode.Split -> Split()
        else -> throw IllegalArgumentException("Should not happen")
    }

/**
 * The receiver is nullable, so both null and any unlisted code map to UnknownError.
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
 * There is no else branch, so this when expression compiles only while its branches cover every
 * Status value.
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
 * Like the mapping above, this must cover every PaymentErrorCode. PAYMENT_OK maps to
 * LyfErrorV2.PaymentOk, so a value on the error path can still say OK.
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
 * additionalData must be JSON object text, otherwise JSONException is thrown. A null
 * expirationDate becomes Date(0), the Unix epoch.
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
 * The four positional arguments fill the Lyf-only fields with 0, null, UNKNOWN and an empty list.
 * Because of this, a LyfPaymentCard converted to StoredCard and back loses those fields, and a
 * null expirationDate comes back as 0L.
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
