package app.sponsorship

import app.factory.strings
import fr.valtavik.fidelite.model.models.sponsorship.MentoringItem
import fr.valtavik.fidelite.model.models.user.UserInfos

/**
 * Shows the message about a mentoring item, filled with the user infos
 */
internal class MentoringInviteAction(
    private val viewModel: MentoringViewModel,
    private val item: MentoringItem
) : (UserInfos) -> Unit {
    override fun invoke(userInfos: UserInfos) {
        // The message format takes the item name first, then the first name. Extra placeholders
        // make format throw.
        viewModel.screen.showMessage(
            strings.mentoringInfoTitle,
            strings.mentoringInfoMessage.format(item.name, userInfos.firstName)
        )
    }
}

/** Shows [title] and [message] over the sponsorships list, with one button that closes it. */
private fun MentoringView.showMessage(title: String, message: String) = showMessage(
    tech.skot.core.components.SKComponentVC.Message.ActionMessage(
        title = title,
        body = message,
        positiveAction = tech.skot.core.components.SKComponentVC.Message.ActionMessage.Action(strings.alertButtonLabel()),
    )
)
