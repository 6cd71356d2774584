package app.ui2

import app.base.BaseItem
import app.base.NavigationState
import cybetia.SessionSource
import app.factory.userRepository
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC

abstract class ScopedChildrenState(connectedState: SessionSource, private val mode: Int = 0) : BaseItem() {

    /**
     * Mode 1 builds a sections view. Any other mode builds a plain connected view.
     */
    val state = when (mode) {
        1 -> userRepository.createConnectedSectionsView(this, connectedState)
        else -> userRepository.createConnectedView(this, connectedState)
    }

    /** The model, under the name that the banner reads it by. */
    val stateSource: Any get() = state

    // The children that a sections view (mode 1) holds; a plain view holds none of them.
    open val content: SKComponent<*>? get() = null

    open val footer: SKComponent<*>? get() = null

    open val actions: SKComponent<*>? get() = null

    /** The navigation state that a plain view (mode 0) disposes with itself. */
    open fun getNavigationState(): NavigationState? = null

    open fun getStateFlow(): NavigationState? = getNavigationState()

    // The view, under the two names that the subclasses give it: each overrides one.
    open val cardView: SKComponentVC get() = getDelegate()

    override fun getDelegate(): SKComponentVC = cardView

    override val view: SKComponentVC get() = cardView

    override fun dispose() {
        // Mode 0 disposes the navigation state. Every other mode disposes content, footer and
        // actions, then itself.
        when (mode) {
            0 -> {
                getNavigationState()?.dispose()
                super.dispose()
            }

            else -> {
                content?.dispose()
                footer?.dispose()
                actions?.dispose()
                super.dispose()
            }
        }
    }
}
