/*
 * Stores the given token as the session. If a connected state is found, it then sets a MainScreen
 * as root. A failure in either step is logged, and the function returns.
 */
package app.loginsignup

import app.dashboard.MainScreen
import app.factory.ServicesKt
import fr.valtavik.fidelite.actions.KbToken
import fr.valtavik.fidelite.states.Token
import screen.CaisseActions
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

internal suspend fun LoginSignUpScreen.restoreSession(token: KbToken) {
    try {
        // Expiry is set one minute early. For example, with expiresIn 3600 the expiry is now plus
        // 3,600,000 ms minus 60,000 ms, which is now plus 3,540,000 ms.
        loginStore.storeToken(
            token = Token(
                access = token.accessToken,
                accessExpirationTmsp = System.currentTimeMillis() + token.expiresIn.seconds.inWholeMilliseconds - 1.minutes.inWholeMilliseconds,
                refresh = token.refreshToken
            )
        )
    } catch (e: Exception) {
        logger.log("Could not restore session from previous app :(")
        // A storage failure stops here, so root navigation is never attempted.
        return
    }

    try {
        val connectedState = ServicesKt.rootState.getCalbeRixState()
        // A missing session skips navigation, but the success line is still logged.
        if (connectedState != null) CaisseActions.setRoot(MainScreen(connectedState))
        logger.log("retrieveLegacyToken : ALL clear ! Session restored")
    } catch (e: Exception) {
        logger.log("Could not restore session from previous app :(")
    }
}
