/*
 * Callback that logs each reported MAC address and stores it in the owner's wifiMacAddressKey.
 */
package app.business

class MacAddressHandler(
    private val owner: NetworkBMImpl,
) : (String) -> Unit {

    override fun invoke(macAddress: String) {
            owner.logger.debug("onMacAddress:$macAddress")
            owner.wifiMacAddressKey.setValue(macAddress)
    }
}
