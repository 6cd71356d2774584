package account

import app.cache.DataSource
import cybetia.ConnectedState
import deeplink.nullIfEmpty
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * UserApi that reads the session's cached user infos and saves through paymentBM.
 */
internal class UserInfosSaveScope(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : UserApi, CoroutineScope {

    private val userInfos: DataSource<UserInfos> = connectedState.cacheHolder.userInfosSource

    override fun userInfosFlow() = userInfos

    /**
     * Login and SMS opt-in are always sent as null and birth place as an empty list, whatever the
     * infos hold.
     */
    override suspend fun saveUserInfos(userInfos: UserInfos) {
        connectedState.paymentBM.updateUser(
            login = null,
            password = userInfos.password,
            favoriteRoomId = userInfos.favoriteRoomId,
            pushNotifState = userInfos.pushNotifState,
            addressChanged = userInfos.addressChanged,
            address = userInfos.address,
            birthDate = userInfos.birthDate,
            phoneNumber = userInfos.phoneNumber,
            promotionCode = userInfos.password.nullIfEmpty(),
            optinSMS = null,
            optinEmail = userInfos.optinEmail,
            securityQuestion = userInfos.securityQuestion,
            birthPlace = emptyList()
        )
    }
}
