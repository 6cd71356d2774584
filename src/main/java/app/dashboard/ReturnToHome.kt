package app.dashboard

import app.base.CaisseActions
import app.factory.ServicesKt

/**
 * Home is opened before the session is cleared. The cast throws if model is not a
 * MainScreenModel.
 */
suspend fun MainScreen.returnToHome() {
    logger.log("Caught 409 error in CalbeRix -> return to Home")
    CaisseActions.reset()
    dialogNavigator.open(ServicesKt.routes.home(), "")

    (this.model as MainScreenModel).clearSession()
}
