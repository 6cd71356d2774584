/*
 * Reads the user infos from the landing screen's service and shows the P4x unavailability modal
 * through the landing screen's modal navigator, passing the user's name.
 */
package calberix

import payment.popin.CguPopinState as P4xUnavailableScreen
import fr.valtavik.fidelite.model.models.user.UserInfos

/**
 * WhyP4xUnavailableLoader — opens the modal explaining why P4x is unavailable.
 */
class WhyP4xUnavailableLoader(
    private val landingScreen: CalbeRixPayLandingScreen
) {
    suspend operator fun invoke() {
        val userInfos: UserInfos = landingScreen.service.observeUserInfos().get(null)
        val name = userInfos.name
        landingScreen.modalNavigator.show(P4xUnavailableScreen(name, false), true)
    }
}
