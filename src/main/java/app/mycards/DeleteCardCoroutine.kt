package app.mycards

import core.CaisseActions
import core.NavigationHelper

class DeleteCardCoroutine(private val presenter: EditCardPresenter) {
    suspend operator fun invoke() {
        // Navigation runs only after deleteCard returns; if it throws, the screen stays.
        presenter.cardRepository.deleteCard(presenter.cardId)
        // Close the topmost navigation stack, then drop this screen
        CaisseActions.shared.navigation.stacks.last().pop()
        NavigationHelper.remove(presenter)
    }
}
