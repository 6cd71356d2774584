package logging

import android.util.Log

/** The app's log, written to Android's log under the tag "Casino". */
object AppLogger {
    fun error(message: String, throwable: Throwable? = null) {
        Log.e("Casino", message, throwable)
    }
}
