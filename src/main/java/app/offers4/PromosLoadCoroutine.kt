/*
 * Suspends to run the screen's loadAll when called from a coroutine.
 */
package app.offers4

import kotlinx.coroutines.CoroutineScope

internal class PromosLoadCoroutine(val screen: PromosScreen) {

    suspend fun run(scope: CoroutineScope) {
        screen.loadAll()
    }
}
