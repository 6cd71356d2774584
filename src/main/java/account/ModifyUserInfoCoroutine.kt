/*
 * Saves the given user info, then reports success and goes back. If the save throws, neither later
 * call runs.
 */
package account

import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlinx.coroutines.CoroutineScope

class ModifyUserInfoCoroutine(
    private val screen: MyInformationsScreen,
    private val infos: UserInfos
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        screen.userApi.saveUserInfos(infos)
        screen.onSuccessResult()
        screen.goBack()
    }
}
