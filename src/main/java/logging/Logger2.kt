package logging

import android.util.Log

/** A log with its own tag, written to Android's log. */
class Logger2(private val tag: String) {
    fun i(message: String) {
        Log.i(tag, message)
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun d(message: String) = debug(message)

    fun v(message: String) {
        Log.v(tag, message)
    }

    fun info(message: String) = i(message)

    fun log(message: String) = i(message)

    /** Notes that a load starts, as the spin wheel zoom's coupon confirmation does before it shows the coupon. */
    fun startLoading() = debug("loading")

    fun warn(message: String) {
        Log.w(tag, message)
    }

    /** [error] with its cause, as the new offers screen names it. */
    fun exception(message: String?, cause: Throwable) = error(message, cause)

    fun error(message: String?, cause: Throwable? = null) {
        Log.e(tag, message ?: cause?.message ?: "", cause)
    }
}

/** The same log under the name that its other callers import. */
typealias Logger = Logger2
