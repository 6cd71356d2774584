package card.api

import fr.valtavik.fidelite.states.getRootState
import kotlinx.coroutines.CoroutineScope

/**
 * The card screen's "new card" tap: the session gets a new loyalty card, and the user's profile
 * that the screen follows is read again with it.
 */
class CreateNewCardTask(private val presenter: FidelityCardPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        getRootState().connectedState?.userBusiness?.createNewFidCard()
    }
}
