package fr.valtavik.fidelite.brirorix

import consumer.Environment2

/**
 * Read once, when the helper's ConsumerManager is first created.
 */
object EnvironmentConstants {
    /**
     * The LYF Environment that is currently used in the application.
     */
    val LYF_ENVIRONMENT = Environment2.FUT

    /**
     * If true, logs are enabled for all LYF features. Otherwise, there will be no logs at all.
     */
    val LYF_LOGS = false
}
