/*
 * Handles the completion of a remote config fetch and reports an AppUpdateStatus through callback.
 * On success it reads the string value for owner.key, decodes it as AppVersions JSON, and checks
 * minVersion and then latestVersion with RemoteConfig.compareVersions. A failed task or an
 * exception thrown while decoding or comparing reports Error.
 */
package app.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import fr.valtavik.fidelite.model.remote_config.AppUpdateStatus
import fr.valtavik.fidelite.remote_config.AppVersions
import fr.valtavik.fidelite.remote_config.RemoteConfig
import kotlinx.serialization.json.Json
import yd.j_2

class VersionCheckListener(
    private val owner: RemoteConfig, private val callback: (AppUpdateStatus) -> Unit
): OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {

        val logger = owner.logger

        if (task.isSuccessful) {

            // Value from the activated configs, else from the defaults, else empty
            val handler = owner.firebaseRemoteConfig.g
            val activatedCache = handler.c
            // When this first lookup returns a value, handler.b is called with j_2.c of the same
            // cache and the key. When it returns null, the lookup is repeated against handler.d.
            var remoteConfigString: String? = j_2.e(activatedCache, owner.key)
            if (remoteConfigString == null) {
                remoteConfigString = j_2.e(handler.d, owner.key)
                if(remoteConfigString == null) {
                    j_2.f(owner.key, "String")
                    // An empty string is not valid JSON, so this path ends in the catch below and
                    // reports Error.
                    remoteConfigString = ""
                }
            }else {
                handler.b(j_2.c(activatedCache), owner.key)
            }

            try {

                val appVersions = Json.decodeFromString(AppVersions.serializer(), remoteConfigString)
                val minVersion = appVersions.minVersion
                val updateDetails = appVersions.updateDetails

                // Required takes precedence. latestVersion is checked only when minVersion is null
                // or compareVersions on it is not negative.
                if (minVersion != null && RemoteConfig.compareVersions(minVersion) < 0) {

                    logger.log("Firebase Remote config: a minimum version required")
                    // A missing updateDetails is passed as an empty string, so Required and
                    // Available both receive a non-null String.
                    callback.invoke(AppUpdateStatus.Required(updateDetails ?: ""))

                } else {

                    val latestVersion = appVersions.latestVersion
                    if (latestVersion != null && RemoteConfig.compareVersions(latestVersion) < 0) {

                        logger.log("Firebase Remote config: a new version available")
                        callback.invoke(AppUpdateStatus.Available(updateDetails ?: ""))

                    } else {

                        logger.log("Firebase Remote config: version up to date")
                        // This branch is also reached when minVersion and latestVersion are both
                        // null.
                        callback.invoke(AppUpdateStatus.UpToDate)

                    }

                }

            } catch (ex: Exception) {
                // Any Exception thrown in the try block, including a decoding failure, is reported
                // as Error.
                logger.log( "Firebase Remote config: malformed json error")
                callback.invoke(AppUpdateStatus.Error)
            }

        } else {
            // A failed fetch logs the key and reports Error without reading any value.
            logger.log( "Firebase Remote config: Fetch "+owner.key+" failed")
            callback.invoke(AppUpdateStatus.Error)
        }

    }

}
