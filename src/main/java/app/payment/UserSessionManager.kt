/*
 * Adapts connectedState's payment and user business objects to FinishedState. A session change
 * turns fingerprint use on. A profile update is mapped onto the payment account's update.
 * Registering a consumer enrolls the user with the payment business, and the availability check is
 * passed through. The user-info source is captured once at construction. Each suspend method makes
 * a single call and catches nothing, so failures reach the caller.
 */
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
     * Passes true whatever the value of online.
     */
    override fun onSessionChanged(online: Boolean) {
        connectedState.paymentBM.setUserCanUseFingerprint(true)
    }

    override suspend fun updateUserInfos(userInfos: UserInfos) {
        // The profile's fields in the places where the payment account's update reads them (its
        // parameters' names don't tell them: zipCode is written as the email, externalLoyaltyNumber
        // as the phone...); the title, birth name, department and date and the survey are not in the profile.
        connectedState.paymentBM.updateUser(
            firstName = null,
            lastName = userInfos.name,
            email = userInfos.firstName,
            phoneNumber = userInfos.postalCode,
            address = userInfos.streetNumber,
            city = userInfos.street,
            zipCode = userInfos.email,
            country = userInfos.city,
            birthDate = null,
            civility = null,
            birthdate = null,
            externalLoyaltyNumber = userInfos.phoneNumber,
            survey = emptyList()
        )
    }

    /**
     * Kotlin does not check these; the list declares them for Java callers, and since nothing is
     * caught here anything enrollUser throws propagates.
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

    override suspend fun checkConnection(): Boolean {
        // Returns the payment business's answer unchanged.
        return connectedState.paymentBM.paymentOptionsAvailable()
    }

    /**
     * Read once, so every getUserInfosFlow call returns this same source.
     */
    private val userInfos = connectedState.userBusiness.meStateFlow

    override fun getUserInfosFlow(): DataSource<UserInfos> = userInfos
}
