package app.sponsorship

import fr.valtavik.fidelite.model.models.sponsorship.MentoringItem

/**
 * Waits for the user infos, then shows the message about the tapped mentoring item
 */
internal class MentoringItemClickAction(
    private val viewModel: MentoringViewModel,
    private val item: MentoringItem
) : () -> Unit {
    override fun invoke() {
        // Each tap registers the handler again and throws if model is not a MentoringModel.
        viewModel.onData(
            (viewModel.model as MentoringModel).userInfosFlow,
            onData = MentoringInviteAction(viewModel, item)
        )
    }
}
