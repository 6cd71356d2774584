/*
 * Exposes the connected state's user status flow and user info source through UserInfoSource. Each
 * getter returns the same object captured at construction, not a new one per call. As a
 * CoroutineScope, it runs on the context it was given.
 */
package app.offers4

import app.cache.DataSource
import app.cache.ResourceFlow
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class UserInfoStore(
    coroutineContext: CoroutineContext,
    connectedState: ConnectedState
) : UserInfoSource, CoroutineScope {

    private val userStateFlow = connectedState.user.state
    private val userInfos = connectedState.userInfo.infos

    override fun getStatus(): ResourceFlow<UserState> = userStateFlow
    override fun getUserInfos(): DataSource<UserInfos?> = userInfos

    override val coroutineContext: CoroutineContext = coroutineContext
}
