/*
 * Turns the place picked in the address editor into an SgoTicket and passes it to the screen's
 * setAddress.
 */
package account3

import app.ui2.SgoTicket
import location2.PlaceDetails

class AddressPickedHandler(private val screen: CB4xInfosProfilScreen) : (PlaceDetails) -> Unit {
    override fun invoke(it: PlaceDetails) {
        val address = SgoTicket.fromRecord(it)
        screen.setAddress(address)
    }
}
