/*
 * Serves the UserRepository interface by handing out state that the connected state's repositories
 * already hold, with each accessor returning a field read once at construction. Only the favourite
 * store is derived: mapState turns the stored store into a StoreWithStatus with a wording and an
 * open flag. When no store is set it yields null and logs a line. Brand updates go straight to the
 * user data repository.
 */
package app.offers4

import app.mapState
import app.business.isOpenNow
import logging.AppLogger
import app.offers4.HomeScreenContract.StoreWithStatus
import cybetia.ConnectedState
import app.fidelity.stores.describeNow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class BrdScreenModel(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState
) : UserRepository, CoroutineScope {

    private val userInfos = connectedState.userRepository.userInfos
    private val productBrands = connectedState.userDataRepository.productBrands
    private val userState = connectedState.userDataRepository.userState

    init {
        val userOptions = connectedState.userDataRepository.userOptions
    }

    private val userSettings = connectedState.userDataRepository.userSettings

    /**
     * The wording and open flag are computed each time the lambda runs on a store value, so they
     * describe the moment of that mapping.
     */
    private val favoriteStore =
        mapState(connectedState.storeRepository.favoriteStore) { store ->
            store?.let {
                StoreWithStatus(
                    store = it,
                    isOpenWording = describeNow(it),
                    isOpen = it.isOpenNow()
                )
            } ?: run {
                AppLogger.log("Favorite store is not defined")
                null
            }
        }

    override fun userInfos() = userInfos
    override fun userState() = userState
    override fun userSettings() = userSettings
    override fun productBrands() = productBrands

    /**
     * Suspends until the user data repository's update returns, and passes the set along
     * unchanged.
     */
    override suspend fun updateAuthorizedProductBrands(authorizedProductBrands: Set<String>) {
        connectedState.userDataRepository.updateAuthorizedProductBrands(authorizedProductBrands)
    }

    override fun favoriteStore() = favoriteStore
}
