package payment.popin

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.UserInfos

/** What the postal-address popin asks of its model: the user's enrolment, infos and payment cards. */
interface PopinModel {
    suspend fun isUserEnrolled(): Boolean

    fun userInfos(): DataSource<UserInfos>

    fun enrollment(): DataSource<ValidatedCards?>
}
