/*
 * Closed set of serializable update-check outcomes: Required and Available each carry a Google
 * Play link, while UpToDate and Error carry no data.
 */
package fr.valtavik.fidelite.model.remote_config

import kotlinx.serialization.Serializable

@Serializable
sealed interface AppUpdateStatus {
    @Serializable
    data class Required(val googlePlayLink: String) : AppUpdateStatus

    @Serializable
    object UpToDate : AppUpdateStatus

    @Serializable
    data class Available(val googlePlayLink: String) : AppUpdateStatus

    @Serializable
    object Error : AppUpdateStatus
}
