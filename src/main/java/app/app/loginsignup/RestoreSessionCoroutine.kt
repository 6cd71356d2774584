package app.loginsignup

import app.dashboard.MainScreen
import factory.currentSession
import fr.valtavik.fidelite.actions.KbToken
import fr.valtavik.fidelite.states.Token
import screen.CaisseActions
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

internal suspend fun LoginSignUpScreen.restoreSession(token: KbToken) {
    try {
        // The stored expiry is one minute early: expiresIn 3600 s gives now + 3,600,000 − 60,000
        // ms.
        tokenStore.save(
            token = Token(
                atoken = token.atoken,
                atokenExpiry = System.currentTimeMillis() + token.expiresIn.seconds.inWholeMilliseconds - 1.minutes.inWholeMilliseconds,
                usertoken = token.usertoken
            )
        )
    } catch (e: Exception) {
        logger.log("Could not restore session from previous app :(")
        // If the token was not saved, no navigation is tried.
        return
    }

    try {
        val guid = currentSession().guid()
        // A null guid skips navigation, but the success line is still logged.
        if (guid != null) CaisseActions.navigator.dispatch(MainScreen(guid = guid))
        logger.log("retrieveLegacyToken : ALL clear ! Session restored")
    } catch (e: Exception) {
        logger.log("Could not restore session from previous app :(")
    }
}
