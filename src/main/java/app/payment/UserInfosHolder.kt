/*
 * Gives the catalogs screen the user's information as a data source. The source is read once at
 * construction from the connected state's user business, and the getter returns it unchanged.
 */
package app.payment

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlinx.coroutines.CoroutineScope
import app.cache.DataSource
import kotlin.coroutines.CoroutineContext

internal class UserInfosHolder(
    override val coroutineContext: CoroutineContext,
    connectedState: ConnectedState
) : CatalogsScreenContract, CoroutineScope {

    private val userInfosFlow: DataSource<UserInfos> = connectedState.userBusiness.meStateFlow

    override val userInfos: DataSource<UserInfos>
        get() = userInfosFlow
}
