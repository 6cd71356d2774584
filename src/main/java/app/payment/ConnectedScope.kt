/*
 * Coroutine scope over the given context that reports the connected user's userId as its display
 * name.
 */
package app.payment

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConnectedScope(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) : ConnectedModel, CoroutineScope {

    override fun getDisplayName(): String {
        return this.connectedState.userId
    }
}
