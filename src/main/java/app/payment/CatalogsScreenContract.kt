package app.payment

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.user.UserInfos

/** What a payment screen asks of its model: the user's infos. */
interface CatalogsScreenContract {
    val userInfos: DataSource<UserInfos>
}
