package app.payment

import android.content.pm.PackageManager
import app.cache.UserInfosFlow
import app.deeplink.nullIfEmpty
import com.ei.blueconsumersdk.exceptions.NonexistentConsumerException
import com.ei.blueconsumersdk.exceptions.NonexistentSDKIdException
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.business.PaymentException
import fr.valtavik.fidelite.model.models.user.UserInfos
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException

class UserSessionManager(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : FinishedState, CoroutineScope {
    /**
     * Every session change, online or not, sets fingerprint use to true.
     */
    override fun onSessionChanged(online: Boolean) {
        connectedState.paymentBM.setUserCanUseFingerprint(true)
    }

    override suspend fun updateUserInfos(userInfos: UserInfos) {
        // customerId and accountAuId are always sent as null and emails as empty. auId reuses the
        // login, passed through nullIfEmpty.
        connectedState.paymentBM.updateUser(
            customerId = null,
            company = userInfos.company,
            login = userInfos.login,
            mail = userInfos.mail,
            phone = userInfos.phone,
            zipCode = userInfos.zipCode,
            address = userInfos.address,
            city = userInfos.city,
            auId = userInfos.login.nullIfEmpty(),
            accountAuId = null,
            name = userInfos.name,
            surname = userInfos.surname,
            emails = emptyList()
        )
    }

    /**
     * The checked exceptions enrollment may raise are declared so Java callers must handle them.
     * The body only delegates to paymentBM.
     */
    @Throws(
        PackageManager.NameNotFoundException::class,
        NonexistentConsumerException::class,
        NonexistentSDKIdException::class,
        PaymentException.ExternalLoyaltiesProblem::class,
        PaymentException.NoConsumerFound::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        CertificateException::class,
        JSONException::class
    )
    override suspend fun registerConsumer(siteId: String, auid: String) {
        connectedState.paymentBM.enrollUser(siteId, auid)
    }

    /**
     * Returns whether payment options are available, as reported by paymentBM.
     */
    override suspend fun checkConnection(): Boolean {
        return connectedState.paymentBM.paymentOptionsAvailable()
    }

    /**
     * The flow is read once at construction, and every call returns that same flow.
     */
    private val userInfos = connectedState.account.userInfos

    override fun getUserInfosFlow(): UserInfosFlow<UserInfos> = userInfos
}
