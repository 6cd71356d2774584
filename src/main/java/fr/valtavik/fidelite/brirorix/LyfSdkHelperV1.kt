/*
 * Declares the data and crypto operations of a helper keyed by a consumer external id: storing and
 * reading a consumer, payment cards and external loyalties, deriving a PIN, and producing a
 * verifier, a JWS and technical data. The @Throws lists make these exceptions visible as checked
 * exceptions to Java callers, since Kotlin itself has none. Nothing here constrains
 * implementations beyond the declared types and nullability.
 */
package fr.valtavik.fidelite.brirorix

import android.content.pm.PackageManager
import com.ei.blueconsumersdk.exceptions.NonexistentConsumerException
import com.ei.blueconsumersdk.exceptions.NonexistentKeyPairException
import com.ei.blueconsumersdk.exceptions.NonexistentSDKIdException
import fr.valtavik.fidelite.brirorix.model.LyfConsumer
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import org.json.JSONException

interface LyfSdkHelperV1 {
    @Throws(NoSuchAlgorithmException::class)
    fun derivePin(text: String): String
    fun stopPayment()
    fun deleteConsumer(consumerExternalId: String): Boolean
    fun storeConsumer(consumer: LyfConsumer)
    /**
     * Card and loyalty writes declare NonexistentConsumerException for Java callers, and the
     * single-card and list-of-cards forms declare the same pair of exceptions.
     */
    @Throws(NonexistentConsumerException::class, JSONException::class)
    fun storePaymentCard(consumerExternalId: String, paymentCard: LyfPaymentCard)
    @Throws(NonexistentConsumerException::class, JSONException::class)
    fun storePaymentCards(consumerExternalId: String, paymentCards: List<LyfPaymentCard>)
    @Throws(NonexistentConsumerException::class)
    fun storeExternalLoyalties(consumerExternalId: String, externalLoyalties: List<String>)
    fun arePaymentOptionsAvailable(): Boolean
    @Throws(NoSuchAlgorithmException::class)
    fun generateVerifier(consumerExternalId: String, pin: String): String
    /**
     * Besides the eleven declared exceptions, the nullable return means a caller must also handle
     * a null JWS.
     */
    @Throws(
        PackageManager.NameNotFoundException::class,
        NonexistentKeyPairException::class,
        NonexistentSDKIdException::class,
        IOException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        JSONException::class
    )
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
     * Being suspend, this can only be called from a coroutine or another suspend function, and
     * both arguments may be null.
     */
    suspend fun validatePaymentCardOptions(paymentCardCVV: String?, token: String?)
    /**
     * Only the consumer read may return null; loyalties and cards come back as non-null lists, and
     * reading cards declares JSONException.
     */
    fun getConsumer(consumerExternalId: String): LyfConsumer?
    fun getExternalLoyalties(consumerExternalId: String): List<String>
    @Throws(JSONException::class)
    fun getPaymentCards(consumerExternalId: String): List<LyfPaymentCard>

}
