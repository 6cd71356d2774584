/*
 * Copies the fidelity id and first name into the helper's cardNumber and userName.
 */
package app.payment.data

import fr.valtavik.fidelite.model.models.user.UserInfos

class UserInfosUpdater(private val owner: CardWithPayment) : (UserInfos) -> Unit {

    override fun invoke(infos: UserInfos) {
        owner.helper.cardNumber = infos.fidelityId
        owner.helper.userName = infos.firstName
    }
}
