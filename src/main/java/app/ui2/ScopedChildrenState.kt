package app.ui2

import app.base.BaseItem
import app.base.NavigationState
import cybetia.SessionSource
import app.factory.userRepository
import app.transaction.PollingLauncher

abstract class ScopedChildrenState<T>(connectedState: SessionSource, private val mode: Int) : BaseItem<T>() {

    /**
     * Mode 1 builds a sections view. Any other mode builds a plain connected view.
     */
    protected val state = when (mode) {
        1 -> userRepository.createConnectedSectionsView(this, connectedState)
        else -> userRepository.createConnectedView(this, connectedState)
    }

    protected abstract fun getContent(): BaseItem<*>

    protected abstract fun getFooter(): NavigationState

    protected abstract fun getActions(): PollingLauncher

    override fun dispose() {
        // Mode 0 disposes the parent. Every other mode disposes content, footer and actions, then
        // itself.
        when (mode) {
            0 -> {
                getParent()?.dispose()
                super.dispose()
            }

            else -> {
                getContent().dispose()
                getFooter().dispose()
                getActions().dispose()
                super.dispose()
            }
        }
    }
}
