package app.payment

import android.content.pm.PackageManager
import app.cache.DataSource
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
        // The profile's fields as the payment account names them; the birth date keeps the account's
        // own, and the civility, the loyalty number and the survey are not in the profile.
        connectedState.paymentBM.updateUser(
            firstName = userInfos.firstName,
            lastName = userInfos.name,
            email = userInfos.email,
            phoneNumber = userInfos.phoneNumber,
            address = userInfos.street,
            city = userInfos.city,
            zipCode = userInfos.postalCode,
            country = userInfos.iso2,
            birthDate = null,
            civility = null,
            birthdate = null,
            externalLoyaltyNumber = null,
            survey = emptyList()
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
    private val userInfos = connectedState.userBusiness.meStateFlow

    override fun getUserInfosFlow(): DataSource<UserInfos> = userInfos
}
