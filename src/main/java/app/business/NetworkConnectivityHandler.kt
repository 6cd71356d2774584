/*
 * Callback that logs each network connectivity change and stores the Boolean in the owner's
 * networkConnectionKey.
 */
package app.business

class NetworkConnectivityHandler(
    private val owner: NetworkBMImpl,
) : (Boolean) -> Unit {

    override fun invoke(isNetworkConnected: Boolean) {
            owner.logger.debug("isNetworkConnected=$isNetworkConnected")
            owner.networkConnectionKey.setValue(isNetworkConnected)
    }
}
