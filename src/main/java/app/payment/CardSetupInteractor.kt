package app.payment

import app.cache.DataSource
import fr.valtavik.fidelite.model.models.user.UserInfos

/** What the payment set-up screen asks of its model: the user's profile, to fill the phone and address. */
interface CardSetupInteractor {
    fun userInfos(): DataSource<UserInfos>
}

/** What the payment set-up screen asks of its view: the greeting under its title. */
interface CardSetupView : tech.skot.core.components.SKScreenVC {
    fun setSubtitle(subtitle: String)
}
