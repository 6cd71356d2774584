/*
 * Backs the user settings with the connected session and the device state. isEnabled reports fine
 * location permission and getDefault reports whether location services are on. setEnabled writes
 * the newsletter opt-in through the user business, and userInfosFlow exposes the user business's
 * me state flow, captured at construction.
 */
package app.preferences

import app.cache.DataSource
import app.deeplink.hasFineLocationPermission
import app.deeplink.isLocationServiceEnabled
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class UserPreferencesStore internal constructor(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : UserSettings, CoroutineScope {

    private val userInfoFlow = connectedState.userBusiness.meStateFlow

    override fun isEnabled(): Boolean = hasFineLocationPermission()

    override suspend fun setEnabled(enable: Boolean) {
        connectedState.userBusiness.setNewsLetterOptIn(enable)
    }

    override fun getDefault(): Boolean = isLocationServiceEnabled()

    override fun userInfosFlow(): DataSource<UserInfos> = userInfoFlow
}
