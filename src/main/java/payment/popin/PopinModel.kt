package payment.popin

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.UserInfos

/** What the postal-address popin asks of its model: the user's enrolment, infos and payment cards. */
interface PopinModel : app.payment.CardSetupInteractor {
    suspend fun isUserEnrolled(): Boolean

    override fun userInfos(): DataSource<UserInfos>

    fun enrollment(): DataSource<ValidatedCards?>
}
