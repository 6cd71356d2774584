/*
 * Serializable version info whose JSON keys lastest_version and min_version fill the two version
 * properties; all three fields are nullable.
 */
package fr.valtavik.fidelite.remote_config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppVersions(
    @SerialName("lastest_version") val latestVersion: String?,
    @SerialName("min_version") val minVersion: String?,
    val url: String?
) {
    /**
     * Prints the JSON key names rather than the property names.
     */
    override fun toString(): String =
        "AppVersions(lastest_version=$latestVersion, min_version=$minVersion, url=$url)"
}
