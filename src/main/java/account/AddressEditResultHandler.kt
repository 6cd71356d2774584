/*
 * Takes a picked place, stores it as the screen's new address draft, starts the change check,
 * shows the draft and refreshes the save button.
 */
package account

import app.ui2.AddressDraft
import location2.PlaceDetails

class AddressEditResultHandler(
    private val screen: MyInformationsScreen
) : (PlaceDetails) -> Unit {

    override fun invoke(placeDetails: PlaceDetails) {
        screen.newAddress = AddressDraft.from(placeDetails)
        screen.launch(block = AddressChangeCoroutine(screen))
        displayAddress(screen.addressEditor, screen.newAddress)
        screen.updateSaveButton()
    }
}
