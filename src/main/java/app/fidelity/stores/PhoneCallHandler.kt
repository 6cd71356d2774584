/*
 * Passes the number from each CallPhoneNumberData message to the delegate's onAddressSelected.
 */
package app.fidelity.stores

class PhoneCallHandler(private val delegate: StoreDetailsDelegate) : (StoreDetailsScreenVC.CallPhoneNumberData) -> Unit {
    override fun invoke(arg: StoreDetailsScreenVC.CallPhoneNumberData) {
        delegate.onAddressSelected(arg.phoneNumber)
    }

}
