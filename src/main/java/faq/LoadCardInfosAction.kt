/*
 * When invoked, loads the fidelity card infos in the screen's scope and posts a card screen
 * carrying them and the same connected state.
 */
package faq

import app.base.launchInScreen
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

class LoadCardInfosAction(
    private val screen: FaqContactTdcMultipleScreen
) : () -> Unit {

    override fun invoke() {
        screen.launchInScreen {
            val cardInfos = (screen.cartRepository as CartRepository).cardInfosStore().load(null) as FidelityCardInfos
            screen.post(FaqContactTdcCardScreen(screen.connectedState, cardFid = cardInfos))
        }
    }
}
