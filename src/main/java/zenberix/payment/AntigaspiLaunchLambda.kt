/*
 * Click action that, when invoked, launches SelectAntigaspiCoroutine on the stored screen with the
 * stored status and a null third argument.
 */
package zenberix.payment

import app.screen.BaseItem
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus

class AntigaspiLaunchLambda(
    val screen: ZenbeRixPaymentScreen,
    val antigaspiStatus: AntigaspiStatus
) : () -> Unit {
    override fun invoke() {
        BaseItem.launch(screen, SelectAntigaspiCoroutine(screen, antigaspiStatus, null))
    }
}
