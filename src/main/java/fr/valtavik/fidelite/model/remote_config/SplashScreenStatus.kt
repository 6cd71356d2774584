/*
 * Serializable two-state choice between Display and Hide for the splash screen, each state a
 * singleton with no data.
 */
package fr.valtavik.fidelite.model.remote_config

import kotlinx.serialization.Serializable

@Serializable
sealed interface SplashScreenStatus {
    @Serializable
    object Display : SplashScreenStatus
    @Serializable
    object Hide : SplashScreenStatus
}
