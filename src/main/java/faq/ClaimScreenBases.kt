// The bases of the customer-service claims' confirmation (CustomAboScreen) and subscription check
// (TransactionListScreen), which no file holds.
package faq

import app.factory.modelInjector
import cybetia.SessionSource
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * A pop-in told apart by kind: kind 0 (the message's confirmation) gives its title bar, its two
 * buttons and its loader, which go with it, and its view ([presenter]).
 */
abstract class ServiceConfig(val kind: Int) : SKScreen<SKScreenVC>() {
    open val toolbar: components.BaseItem? get() = null
    open val headerState: components.BaseItem? get() = null
    open val progressState: components.BaseItem? get() = null
    open val refreshState: components.BaseItem? get() = null
    open val presenter: Any? get() = null

    override fun view() = presenter as? SKComponentVC

    override fun onRemove() {
        toolbar?.onRemove()
        headerState?.onRemove()
        progressState?.onRemove()
        refreshState?.onRemove()
        super.onRemove()
    }
}

/**
 * A claim's check told apart by kind: kind 1 (the subscription check) reads the claim being built
 * ([interactor]); the screen gives its title bar, its list, its loader, its dialog and its continue
 * button, which go with it, and its view ([presenter]).
 */
abstract class RequestBuilderHelper(connectedState: SessionSource, val kind: Int) : SKScreen<SKScreenVC>() {
    val interactor: Any = if (kind == 1) modelInjector.createFaqCoroutineScope(coroutineContext, connectedState) else Unit

    open val toolbar: components.BaseItem? get() = null
    open val pullToRefresh: components.BaseItem? get() = null
    open val emptyState: components.BaseItem? get() = null
    open val progressState: components.BaseItem? get() = null
    open val sortState: components.BaseItem? get() = null
    open val presenter: Any? get() = null

    override fun view() = presenter as? SKComponentVC

    override fun onRemove() {
        toolbar?.onRemove()
        pullToRefresh?.onRemove()
        emptyState?.onRemove()
        progressState?.onRemove()
        sortState?.onRemove()
        super.onRemove()
    }
}
