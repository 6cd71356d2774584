// The base of the customer-service message screen (faq.FaqFooterViewModel), which no file holds.
package screens

import app.factory.modelInjector
import cybetia.SessionSource
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * A session's form screen: its [model] is the message's account operations; the screen gives its
 * title bar ([connection]), its alert ([session]), its field ([store]), its loader ([navigator]),
 * its send button ([filter]), which go with it, and its view ([delegate]).
 */
abstract class ConnectedScopeListener(connectedState: SessionSource) : SKScreen<SKScreenVC>() {
    val model: Any = modelInjector.createContactSavRepository(coroutineContext, connectedState)

    abstract val connection: components.BaseItem
    abstract val session: components.BaseItem
    abstract val store: components.BaseItem
    abstract val navigator: components.BaseItem
    abstract val filter: components.BaseItem
    abstract val delegate: SKComponentVC

    override fun view() = delegate

    override fun onRemove() {
        connection.onRemove()
        session.onRemove()
        store.onRemove()
        navigator.onRemove()
        filter.onRemove()
        super.onRemove()
    }
}
