/*
 * Adapts the LyfSdkHelperV1 and LyfSdkViewHelperV1 calls onto a ConsumerManager, converting card
 * and loyalty values on the way in and out, and logs each call with PINs, card numbers, CVVs and
 * tokens masked as ***. The ConsumerManager is built lazily, so constructing this helper does not
 * create the SDK object. Lookups for a consumer the SDK does not know are turned into empty lists
 * or null instead of exceptions. PIN handling has two stages: derivePin hashes the raw PIN
 * locally, and generateVerifier hands that derived value to the SDK for salted hashing.
 */
package fr.valtavik.fidelite.brirorix

import android.content.Context
import android.os.Handler
import android.webkit.WebView

import logging.Logger2

import com.ei.blueconsumersdk.exceptions.NonexistentConsumerException

import consumer.ConsumerManager

import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfConsumer
import fr.valtavik.fidelite.brirorix.model.LyfError
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult

import java.security.MessageDigest
import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

import x5.ExternalLoyalty

internal class LyfSdkHelperImplV1(private val applicationContext: Context) :
    LyfSdkViewHelperV1,
    LyfSdkHelperV1 {

    private val skLog = Logger2("LyfSdkHelperImplV1")
    /**
     * Created once, on the first call that uses the SDK, with the environment and log flag from
     * EnvironmentConstants passed to its constructor.
     */
    private val sdk: ConsumerManager by lazy {
        ConsumerManager(
            applicationContext,
            EnvironmentConstants.LYF_ENVIRONMENT,
            EnvironmentConstants.LYF_LOGS
        )
    }

    private val handler = Handler(applicationContext.mainLooper)

    override fun generateBarcode(
        consumerExternalId: String,
        derivedPIN: String,
        paymentCard: LyfPaymentCard,
        isOnline: Boolean,
        paymentStrategy: LyfPaymentMode,
        token: String?,
        webView: WebView,
        onBeginTds: () -> Unit,
        onTdsComplete: (LyfTdsResult?) -> Unit,
        onBarcode: (LyfBarcodeResult) -> Unit
    ) {
        // Secret arguments are written as *** so the derived PIN and token never reach the log;
        // other arguments are logged as their toString values.
        skLog.debug(
            "generateBarcode" +
                "\nconsumerExternalId:$consumerExternalId" +
                "\nderivedPIN:***" +
                "\npaymentCard:$paymentCard" +
                "\nisOnline:$isOnline" +
                "\npaymentStrategy:$paymentStrategy" +
                "\ntoken:***" +
                "\n"
        )
    }

    override fun storePaymentCard(consumerExternalId: String, paymentCard: LyfPaymentCard) {
        skLog.debug("storePaymentCard: ${paymentCard.id}, consumerExternalId=$consumerExternalId")
        // The card is converted with toLyfPaymentCard before the SDK stores it under the
        // consumer's external id.
        sdk.storePaymentCard(consumerExternalId, paymentCard.toLyfPaymentCard())
    }

    override fun registerPaymentCard(
        paymentCardId: String,
        paymentCardNumber: String,
        paymentCardMonth: String,
        paymentCardYear: String,
        paymentCardCVV: String,
        shortId: String,
        token: String,
        webView: WebView,
        onSuccess: () -> Unit,
        onFail: (error: LyfError?) -> Unit
    ) {
        skLog.debug(
            "" +
                "registerPaymentCard" +
                "\npaymentCardId = $paymentCardId" +
                "\npaymentCardNumber = ***" +
                "\npaymentCardMonth = $paymentCardMonth" +
                "\npaymentCardYear = $paymentCardYear" +
                "\npaymentCardCVV = ***" +
                "\nshortId = $shortId" +
                "\ntoken = ***" +
                "\n"
        )
    }

    override fun storeExternalLoyalties(
        consumerExternalId: String,
        externalLoyalties: List<String>
    ) {
        skLog.debug("storeExternalLoyalties: consumerExternalId=$consumerExternalId, externalLoyalties=$externalLoyalties")
        // Each string must be a UUID in standard form. UUID.fromString throws
        // IllegalArgumentException on a malformed entry, and nothing here catches it, so one bad
        // id stops the whole call before the SDK is reached.
        sdk.storeExternalLoyalties(consumerExternalId, externalLoyalties.map {
            ExternalLoyalty(UUID.fromString(it))
        })
    }

    override fun generateVerifier(consumerExternalId: String, pin: String): String {
        // The SDK receives the derived PIN, never the raw one, so a verifier matches later ones
        // only while derivePin's salt and charset stay the same.
        val derivedPIN = derivePin(pin)
        val verifier = sdk.computeSaltedHash(consumerExternalId, derivedPIN)
        skLog.debug("generateVerifier: consumerExternalId=$consumerExternalId, pin=*** => verifier=***")
        return verifier
    }

    override fun stopPayment() {
        skLog.debug("stopPayment")
        sdk.stopPolling()
    }

    override fun generateTechnicalData(consumerExternalId: String): String {
        skLog.debug("generateTechnicalData: consumerExternalId=$consumerExternalId")
        val technicalData = sdk.createSecurityPayload(consumerExternalId)
        skLog.debug("technicalData=$technicalData")
        return technicalData.toString(0)
    }

    override fun derivePin(pin: String): String {
        // The result is SHA-256 over the salt bytes followed by the PIN bytes, both encoded in
        // UTF-8. The 32-byte digest becomes 64 uppercase hex characters, and the same PIN always
        // gives the same value.
        val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")

        // Feeds the random salt into the digest before the PIN
        messageDigest.update(RANDOM_SALT.toByteArray(charset(DEFAULT_CHARSET)))

        // Converts the input password to an array of bytes in UTF-8 format
        val passwordBytes = pin.toByteArray(charset(DEFAULT_CHARSET))
        // digest(input) adds the PIN bytes after the salt already fed in, then finishes the hash.
        val digest = messageDigest.digest(passwordBytes)
        return digest.toHex()
    }

    override fun storeConsumer(consumer: LyfConsumer) {
        skLog.debug("storeConsumer: ${consumer.id}, consumerExternalId=${consumer.externalId}")
        // nothing to do in this SDK
    }

    override fun deleteConsumer(consumerExternalId: String): Boolean {
        // The SDK's result is passed back to the caller unchanged.
        val deleted = sdk.deleteConsumer(consumerExternalId)
        skLog.debug("deleteConsumer: consumerExternalId=$consumerExternalId, deleted=$deleted")
        return deleted
    }

    override fun getConsumer(consumerExternalId: String): LyfConsumer? {
        skLog.debug("getConsumer: consumerExternalId=$consumerExternalId")
        // TODO implement this in SDK?
        return null
    }

    override fun storePaymentCards(
        consumerExternalId: String,
        paymentCards: List<LyfPaymentCard>
    ) {
        skLog.debug("storePaymentCards: ${paymentCards.map { it.id }}, consumerExternalId=$consumerExternalId")
        sdk.storePaymentCards(consumerExternalId, paymentCards.map {
            it.toLyfPaymentCard()
        })
    }

    override fun getPaymentCards(consumerExternalId: String): List<LyfPaymentCard> {
        skLog.debug("getPaymentCards: consumerExternalId=$consumerExternalId")
        // NonexistentConsumerException means the consumer is not enrolled. It becomes an empty
        // list, so callers see no difference between a consumer with no cards and no consumer at
        // all. Other exceptions still propagate.
        return try {
            sdk.getPaymentCards(consumerExternalId).map { it.toLyfPaymentCard() }
        } catch (exception: NonexistentConsumerException) {
            // user not enrolled
            skLog.warn("No User enrolled so no PaymentCards")
            emptyList()
        }
    }

    override fun getExternalLoyalties(consumerExternalId: String): List<String> {
        skLog.debug("getExternalLoyalties: consumerExternalId=$consumerExternalId")
        return try {
            // Each loyalty's UUID is turned back into its string form, the same form
            // storeExternalLoyalties accepts.
            sdk.getExternalLoyalties(consumerExternalId).map { it.id.toString() }
        } catch (exception: NonexistentConsumerException) {
            // user not enrolled
            skLog.warn("No User enrolled so no externalLoyalties")
            emptyList()
        }
    }

    override fun generateJWS(consumerExternalId: String, body: String): String? {
        skLog.debug("generateJWS: consumerExternalId=$consumerExternalId")
        return try {
            // JSONObject(body) throws JSONException when body is not a JSON object. Only the
            // missing-consumer case is caught and returns null.
            sdk.generateJws(
                consumerExternalId,
                JSONObject(body)
            )
        } catch (exception: NonexistentConsumerException) {
            // user not enrolled
            skLog.warn("No consumer so no JWS")
            null
        }
    }

    override suspend fun validatePaymentCardOptions(paymentCardCVV: String?, token: String?) {
        // The continuation is resumed inside the block itself, so the call returns at once without
        // suspending.
        suspendCoroutine<Unit> { continuation ->
            skLog.debug("validatePaymentCardOptions: paymentCardCVV=***")
            continuation.resume(Unit)
        }
    }

    override fun arePaymentOptionsAvailable(): Boolean {
        return true
    }

    companion object {
        private const val DEFAULT_CHARSET = "UTF-8"
        /**
         * Fed into every derivePin digest ahead of the PIN, so changing it changes every derived
         * PIN and every verifier built from one.
         */
        private const val RANDOM_SALT = "<RANDOM_SALT_PLACEHOLDER>"
    }

    /**
     * "%02X" turns each byte into two uppercase hex digits. A negative byte is shown as its
     * unsigned value, for example -1 becomes "FF" and 10 becomes "0A".
     */
    private fun ByteArray.toHex() = joinToString(separator = "") { eachByte ->
        "%02X".format(eachByte)
    }
}
