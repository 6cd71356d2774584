// The framework's and the app's classes and helpers under the other names this package's callers give them.
package logging

typealias LoggerService = Logger2
/** The app's main log. */
object Loggers {
    val main = Logger2("main")
}

/** The app's log, where failures are reported. */
object Logs {
    val instance get() = this
    fun report(message: String?, cause: Throwable?) = AppLogger.error(message, cause)
}

/** Where the app reports what it can't handle, as the new offers screen reports an unknown offer type. */
object Reporter {
    val current get() = this

    fun report(message: String) = AppLogger.error(message)
}
