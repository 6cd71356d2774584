package app.update

import fr.valtavik.fidelite.model.remote_config.SplashScreenStatus

/**
 * Receives the answer of [AppUpdateStatusSource.checkForUpdate]: whether the splash stays up.
 */
fun interface UpdateRequest {
    fun onResult(status: SplashScreenStatus)
}
