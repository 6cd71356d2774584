/*
 * Opens the private GLOBAL_PREFS shared preferences from the application context, exposed as a
 * LoadingState.
 */
package app.cache

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class PrefsStore(context: Application) : LoadingState {

    private val preferences: SharedPreferences = context.getSharedPreferences(
        "GLOBAL_PREFS", Context.MODE_PRIVATE
    )
}
