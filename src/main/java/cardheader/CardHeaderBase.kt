package cardheader

import components.BaseItem
import cybetia.SessionSource
import injection.modelInjector
import app.transaction.PollingLauncher

// kind selects the model that is built and whether the sub-components are released on removal (any kind but 0).
abstract class CardHeaderBase(connectedState: SessionSource, val kind: Int) : BaseItem() {

    /**
     * Built during construction from the kind constructor value: kind 1 gets the screen model,
     * every other kind the fidelity card source.
     */
    val stateFlow = when (kind) {
        1 -> modelInjector.screenModel(coroutineContext, connectedState)
        else -> modelInjector.fidelityCardSource(coroutineContext, connectedState)
    }

    abstract fun getCardPresenter(): PollingLauncher
    abstract fun getHeaderPresenter(): BaseItem
    abstract fun getFooterPresenter(): BaseItem
    abstract fun getBadgePresenter(): PollingLauncher
    abstract fun getOverlayPresenter(): PollingLauncher
    /** A kind's child component, released with the header when it has one (none by default). */
    open fun childComponent(): BaseItem? = null

    /**
     * Being final, subclasses cannot change this order. For kind 0 the presenter getters are never
     * called; otherwise each sub-component, the child and the overlay are removed before the item
     * itself.
     */
    final override fun onRemove() {
        if (kind != 0) {
            getCardPresenter().onRemove()
            getHeaderPresenter().onRemove()
            getFooterPresenter().onRemove()
            getBadgePresenter().onRemove()
            childComponent()?.onRemove()
            getOverlayPresenter().onRemove()
            super.onRemove()
        } else {
            super.onRemove()
        }
    }
}
