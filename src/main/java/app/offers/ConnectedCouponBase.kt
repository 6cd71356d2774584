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

    // Only a label 0 node has the four flows (the offer details card's buttons, dialog and
    // alert); the label 1 header has none.
    open fun firstFlow(): PollingLauncher? = primaryButton

    open fun secondFlow(): BaseItem? = eventHolder

    open fun thirdFlow(): BaseItem? = offerDeClipState

    open fun fourthFlow(): PollingLauncher? = secondaryButton

    /** The part that a label 0 node has only sometimes, removed with its flows. */
    open fun optionalComponent(): BaseItem? = pageState

    // A label 0 node's parts under the names that the offer details card gives them.
    open val primaryButton: PollingLauncher? get() = null
    open val secondaryButton: PollingLauncher? get() = null
    open val eventHolder: BaseItem? get() = null
    open val offerDeClipState: BaseItem? get() = null
    open val pageState: BaseItem? get() = null
    open val details: tech.skot.core.components.SKComponentVC? get() = null
    open val code: String? get() = null

    /** The node's view under the name that the label 1 header gives it, or the details card's. */
    open val listDel: tech.skot.core.components.SKComponentVC? get() = null
    override fun view(): tech.skot.core.components.SKComponentVC? = listDel ?: details

    /** Runs [buildJob] in the node, as the header builds its text once the card infos load. */
    fun base(withLoader: Boolean, buildJob: suspend () -> Unit) = launchSafely(withLoader) { buildJob() }
}

// The coupon nodes' models under the names that the base asks the model injector for them by.
private fun app.factory.EndTripRepository.primaryCouponModel(context: kotlin.coroutines.CoroutineContext, session: SessionSource) =
    createCouponServiceScope(context, session)
private fun app.factory.EndTripRepository.secondaryCouponModel(context: kotlin.coroutines.CoroutineContext, session: SessionSource) =
    createFidelityCardHeaderScope(context, session)
