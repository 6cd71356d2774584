package fr.valtavik.fidelite.logs

import kotlinx.serialization.Serializable

interface LogSender {
    /**
     * Shorthand for INFO level with empty details.
     */
    fun log(message: String) {
        logWithLevel(LogLevel2.INFO, message, "")
    }

    /** [log] under the name that the push and ad-id callers give it. */
    fun logInfo(message: String) = log(message)

    enum class LogLevel2 {
        INFO,
        ERROR
    }

    /**
     * Implementations decide where the message goes; details may be empty.
     */
    fun logWithLevel(
        level: LogLevel2,
        message: String,
        details: String
    )

    @Serializable
    data class LogData(
        val fid: String?,
        val networkLog: String
    )
}
