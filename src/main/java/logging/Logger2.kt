package logging

import android.util.Log

/** A log with its own tag, written to Android's log. */
class Logger2(private val tag: String) {
    fun i(message: String) {
        Log.i(tag, message)
    }
}
