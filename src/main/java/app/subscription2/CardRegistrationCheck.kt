/*
 * Callback over a user's infos paired with their validated cards: it logs the cards and may show
 * the set-address popin, whose dismissal is handed to NotifyViewAction with the same presenter.
 */
package app.subscription2

import app.deeplink.nullIfEmpty
import app.dialog.show
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.UserInfos
import payment.popin.SetAddressPopin

internal class CardRegistrationCheck(
    private val presenter: SubscriptionByCbScreen2,
) : Function1<Pair<UserInfos, ValidatedCards?>, Unit> {
    override fun invoke(it: Pair<UserInfos, ValidatedCards?>) {
        presenter.logger.log("validatedCards=${it.second}")
        // Si les informations de l'utilisateur sont incomplètes et qu'il a des cartes validées, affichons la popin setAddress
        val infosOk =
            it.first.lastName?.nullIfEmpty() != null && it.first.firstName?.nullIfEmpty() != null && it.first.email?.nullIfEmpty() != null
        // The popin shows only when cards are non-null and the last name, first name or email is
        // null or turned null by nullIfEmpty. Complete infos or null cards do nothing.
        if (!infosOk && null != it.second) {
            show(
                presenter.resultBus,
                SetAddressPopin(
                    connectedState = presenter.connectedState,
                    onDismiss = NotifyViewAction(presenter),
                ),
            )
        }
    }
}
