package account

import app.cache.DataSource
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * UserApi that reads the session's cached user infos and saves through the user business.
 */
internal class UserInfosSaveScope(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : UserApi, CoroutineScope {

    private val userInfos: DataSource<UserInfos> = connectedState.userBusiness.meStateFlow

    override fun userInfosFlow() = userInfos

    /** Saves the edited infos as the user's profile. */
    override suspend fun saveUserInfos(userInfos: UserInfos) {
        connectedState.userBusiness.modifyUser(userInfos)
    }
}
