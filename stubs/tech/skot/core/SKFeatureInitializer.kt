// Stand-in for the tech.skot MVVM framework (not served by any registry): what an app hands the
// activity to start it, to take its deep links and to go back to its root.
package tech.skot.core

import android.net.Uri
import tech.skot.core.components.SKRootStack

open class SKFeatureInitializer(
    /** Runs once, before anything is shown. */
    val appInitializer: suspend () -> Unit,
    /** Takes a link; the flag tells that the activity is rebuilt with the link it had. */
    val handleDeepLink: (SKUri, Boolean) -> Boolean,
    /** Shows the first screen; given the link the app was opened with, or "". */
    val trackAppOpened: suspend (String) -> Unit,
    /** Brings the app back to its root. */
    val logError: () -> Unit,
) {
    private var initialized = false

    /** Called by the activity when it is created. */
    suspend fun start(link: Uri?, restoring: Boolean) {
        if (!initialized) {
            initialized = true
            appInitializer()
        }
        if (SKRootStack.screens.isEmpty()) trackAppOpened(link?.toString() ?: "")
        link?.let { handleDeepLink(SKUri(it), restoring) }
    }

    /** A link that comes to the running app: handled, or the app goes back to its root. */
    fun onNewLink(link: Uri) {
        if (!handleDeepLink(SKUri(link), false)) logError()
    }
}
