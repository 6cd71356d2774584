/*
 * Pushes a change-card form for the given state onto the screen, with NoOpAction as its callback.
 */
package app.onboarding

import card.api.ChangeCardFormViewModel
import cybetia.SessionSource

class ShowConfirmSponsorshipAction(
    private val screen: StartScreenPresenter,
    private val state: SessionSource
) : () -> Unit {
    override fun invoke() {
        screen.push(ChangeCardFormViewModel(state, NoOpAction))
    }
}
