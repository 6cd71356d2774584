/*
 * Decides whether the address drafted on the screen differs from the one stored for the account,
 * stores that in screen.addressChanged and logs both addresses. It reads the user info once,
 * formats the stored address with formatAddress and renders the draft with toString. A difference
 * in any one of street, complement, postal code or city makes addressChanged true.
 */
package account

import formatting.formatAddress
import kotlinx.coroutines.CoroutineScope

class AddressChangeCoroutine(
    private val screen: MyInformationsScreen
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val infos = screen.userApi.userInfosFlow().get(null)
        val street = infos.street
        val streetComplement = infos.streetComplement
        val postalCode = infos.postalCode
        val city = infos.city
        val old = formatAddress(street, streetComplement, postalCode, city)
        val new = screen.newAddress.toString()

        screen.addressChanged = !(street == screen.newAddress.street &&
                streetComplement == screen.newAddress.streetComplement &&
                postalCode == screen.newAddress.postalCode &&
                city == screen.newAddress.city)
        screen.logger.log("addressChanged=${screen.addressChanged}, oldAddress=$old, newAddress=$new")
    }
}

/** The account holds no address complement (the address drafts have none either). */
private val fr.valtavik.fidelite.model.models.user.UserInfos.streetComplement: String? get() = null
