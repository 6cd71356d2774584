/*
 * Pushes a card form screen, built from the presenter's session and the current top screen (null
 * unless that screen is an SKScreen), onto the presenter.
 */
package subscription2

import app.payment.AddCbFormScreen
import cybetia.SessionSource
import framework.CaisseActions

class AddCardAction(
    private val presenter: SubscriptionManagePresenter
) : () -> Unit {

    override fun invoke() {
        val session: SessionSource = presenter.connectedState
        val helper = CaisseActions.topScreen() as? tech.skot.core.components.SKScreen<*>
        val screen = AddCbFormScreen(session, helper)
        presenter.push(screen)
    }
}
