package app.offers

import app.base.BaseItem
import app.factory.modelInjector
import app.transaction.PollingLauncher
import cybetia.SessionSource

abstract class ConnectedCouponBase(connectedState: SessionSource, private val label: Int) : BaseItem() {
    /**
     * Every label except 1, including 0, gets the primary coupon model; only label 1 gets the
     * secondary one.
     */
    val connectedFlow: Any = if (label != 1) {
        modelInjector.primaryCouponModel(coroutineContext, connectedState)
    } else {
        modelInjector.secondaryCouponModel(coroutineContext, connectedState)
    }

    override fun onRemove() {
        // Only label 0 removes the four flows and the optional component before the base item;
        // other labels skip them.
        when (label) {
            0 -> {
                firstFlow()?.onRemove()
                secondFlow()?.onRemove()
                thirdFlow()?.onRemove()
                fourthFlow()?.onRemove()
                optionalComponent()?.onRemove()
                super.onRemove()
            }
            else -> super.onRemove()
        }
    }

    // Only a label 0 node has the four flows; the label 1 header has none.
    open fun firstFlow(): PollingLauncher? = null

    open fun secondFlow(): BaseItem? = null

    open fun thirdFlow(): BaseItem? = null

    open fun fourthFlow(): PollingLauncher? = null

    /** The part that a label 0 node has only sometimes, removed with its flows. */
    open fun optionalComponent(): BaseItem? = null

    /** The node's view under the name that the label 1 header gives it. */
    open val listDel: tech.skot.core.components.SKComponentVC? get() = null
    override fun view(): tech.skot.core.components.SKComponentVC? = listDel

    /** Runs [buildJob] in the node, as the header builds its text once the card infos load. */
    fun base(withLoader: Boolean, buildJob: suspend () -> Unit) = launchSafely(withLoader) { buildJob() }
}

// The coupon nodes' models under the names that the base asks the model injector for them by.
private fun app.factory.EndTripRepository.primaryCouponModel(context: kotlin.coroutines.CoroutineContext, session: SessionSource) =
    createCouponServiceScope(context, session)
private fun app.factory.EndTripRepository.secondaryCouponModel(context: kotlin.coroutines.CoroutineContext, session: SessionSource) =
    createFidelityCardHeaderScope(context, session)
