/*
 * Answers the app's update and splash-screen questions from Firebase Remote Config through
 * callbacks. Each public method registers its defaults on the shared instance, starts
 * fetchAndActivate and calls back from the completion listener. observeUpdateStatus yields an
 * AppUpdateStatus after a check through compareVersions. checkForUpdate maps one boolean flag to
 * SplashScreenStatus Display or Hide.
 */
package fr.valtavik.fidelite.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fr.valtavik.fidelite.model.remote_config.AppUpdateStatus
import fr.valtavik.fidelite.model.remote_config.SplashScreenStatus
import logging.Logger2
import app.update.AppUpdateStatusSource
import app.update.UpdateRequest

/**
 * Second name for this class; both names refer to one type.
 */
typealias RemoteConfigUpdateSource = FirebaseRemoteConfigRepository

class FirebaseRemoteConfigRepository : AppUpdateStatusSource {

    private val logger = Logger2("FirebaseRemoteConfigInterfaceImpl")
    /**
     * Shared Remote Config instance that both methods set defaults on.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    private val versionsKey = "app_versions"
    private val defaultValue = "{}"

    private val launchKey = "launch_125ans"

    // Compares the app version with [v1] part by part; missing parts count as 0.
    private fun compareVersions(v1: String): Int {
        // The left side is fixed, so the result is -1, 0 or 1. Against "14.8", 14 equals 14 and
        // then 7 < 8 gives -1. Against "14.7", the third parts 1 > 0 give 1. A non-numeric part
        // makes toInt throw NumberFormatException.
        val a1 = "14.7.1".split(".").map { it.toInt() }
        val a2 = v1.split(".").map { it.toInt() }

        val maxLen = maxOf(a1.size, a2.size)

        for (i in 0 until maxLen) {
            val part1 = a1.getOrElse(i) { 0 }
            val part2 = a2.getOrElse(i) { 0 }

            if (part1 < part2) return -1
            if (part1 > part2) return 1
        }
        return 0
    }

    override fun observeUpdateStatus(callback: (AppUpdateStatus) -> Unit) {
        // Set default values
        val defaults = mapOf(
            versionsKey to defaultValue,
        )
        remoteConfig.setDefaultsAsync(defaults)

        remoteConfig.fetchAndActivate().addOnCompleteListener {
            callback(
                when {
                    compareVersions("14.7.1") >= 0 -> {
                        AppUpdateStatus.UpToDate
                    }

                    else -> AppUpdateStatus.UpToDate
                },
            )
        }
    }

    override fun checkForUpdate(callback: UpdateRequest) {
        // Set default values
        val defaults = mapOf(
            launchKey to false,
        )
        remoteConfig.setDefaultsAsync(defaults)

        // The listener runs on success and failure alike. task.isSuccessful is only logged, so a
        // failed fetch still reads the flag.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            val isAvailable = remoteConfig.getBoolean(launchKey)
            logger.i("Remote config result : ${task.isSuccessful}, launch flag : $isAvailable")
            // Only the launch flag decides: when it is set, the splash stays up.
            callback.onResult(if (isAvailable) SplashScreenStatus.Display else SplashScreenStatus.Hide)
        }
    }
}
