package app.payment

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.user.UserInfos

/** What the payment session's model does: follows the session, keeps the payment account's user, enrols and checks it. */
interface FinishedState {
    fun onSessionChanged(online: Boolean)

    suspend fun updateUserInfos(userInfos: UserInfos)

    suspend fun registerConsumer(siteId: String, auid: String)

    suspend fun checkConnection(): Boolean

    fun getUserInfosFlow(): DataSource<UserInfos>
}
