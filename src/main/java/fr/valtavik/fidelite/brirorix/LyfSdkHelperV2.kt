/*
 * Declares a non-suspending contract for consumer-keyed storage and crypto operations: consumer,
 * card and loyalty storage and reads, PIN derivation, and producing a verifier, a JWS and
 * technical data. Only the card and loyalty writes, generateTechnicalData and getPaymentCards
 * carry @Throws, so Java callers see checked exceptions on just those methods.
 */
package fr.valtavik.fidelite.brirorix

import android.content.pm.PackageManager
import com.ei.blueconsumersdk.exceptions.NonexistentConsumerException
import com.ei.blueconsumersdk.exceptions.NonexistentSDKIdException
import fr.valtavik.fidelite.brirorix.model.LyfConsumer
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import org.json.JSONException

interface LyfSdkHelperV2 {
    fun derivePin(text: String): String
    fun stopPayment()
    fun deleteConsumer(consumerExternalId: String): Boolean
    fun storeConsumer(consumer: LyfConsumer)
    @Throws(NonexistentConsumerException::class, JSONException::class)
    fun storePaymentCard(consumerExternalId: String, paymentCard: LyfPaymentCard)
    @Throws(NonexistentConsumerException::class, JSONException::class)
    fun storePaymentCards(consumerExternalId: String, paymentCards: List<LyfPaymentCard>)
    @Throws(NonexistentConsumerException::class)
    fun storeExternalLoyalties(consumerExternalId: String, externalLoyalties: List<String>)
    fun arePaymentOptionsAvailable(): Boolean
    fun generateVerifier(consumerExternalId: String, pin: String): String
    /**
     * generateJWS declares no exceptions yet returns a nullable String, so callers must check for
     * null.
     */
    fun generateJWS(consumerExternalId: String, body: String): String?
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
    fun generateTechnicalData(consumerExternalId: String): String
    /**
     * getConsumer may return null, while loyalties and cards are always returned as non-null
     * lists.
     */
    fun getConsumer(consumerExternalId: String): LyfConsumer?
    fun getExternalLoyalties(consumerExternalId: String): List<String>
    @Throws(JSONException::class)
    fun getPaymentCards(consumerExternalId: String): List<LyfPaymentCard>

}
