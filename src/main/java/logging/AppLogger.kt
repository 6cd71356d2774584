package logging

import android.util.Log

/**
 * The app's log, written to Android's log under the tag "Fidelite". Callers reach it directly or
 * through [logger], [instance], [main], [shared] or [errors]: all of them are this one logger.
 */
object AppLogger {
    private const val TAG = "Fidelite"

    @JvmField val logger: AppLogger = this
    @JvmField val instance: AppLogger = this
    @JvmField val main: AppLogger = this
    @JvmField val shared: AppLogger = this
    @JvmField val errors: AppLogger = this

    /** This log, as the callers that name their own tag make it (it keeps its one tag). */
    operator fun invoke(@Suppress("UNUSED_PARAMETER") tag: String): AppLogger = this

    fun log(message: String) { Log.i(TAG, message) }
    fun debug(message: String) { Log.d(TAG, message) }
    fun info(message: String) { Log.i(TAG, message) }
    fun warn(message: String, cause: Throwable? = null) { Log.w(TAG, message, cause) }
    fun warning(message: String) = warn(message)
    fun error(message: String?, cause: Throwable? = null) { Log.e(TAG, message ?: cause?.message ?: "", cause) }
    fun e(message: String?, cause: Throwable? = null) = error(message, cause)
    fun logError(message: String?, cause: Throwable? = null) = error(message, cause)
    fun logException(message: String?, cause: Throwable) = error(message, cause)
    fun report(message: String? = null, cause: Throwable) = error(message, cause)
}
