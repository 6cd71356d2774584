package app.offers

import app.factory.ServicesKt
import app.transaction.PollingLauncher
import components.BaseItem
import cybetia.SessionSource

/** Component whose model and the children it stops depend on its kind. */
abstract class BaseConnectedNode(connectedState: SessionSource, kindB: Int) : BaseItem() {
    private val kind: Int = kindB
    /**
     * Kinds 1, 2 and 3 pick their own model. Any other kind, including 0, uses the default model.
     */
    private val flow = when (kind) {
        1 -> {
            ServicesKt.getUserRepository().labelledModel(this, connectedState)
        }
        2 -> {
            ServicesKt.getUserRepository().typeH2Model(this, connectedState)
        }
        3 -> ServicesKt.getUserRepository().typeI2Model(this, connectedState)
        else -> {
            ServicesKt.getUserRepository().defaultModel(this, connectedState)
        }
    }

    /** The kind's model, as the nodes read it. */
    val model: Any get() = flow

    /** The node's state holder, where a kind has one. */
    open val stateStore: BaseItem? get() = null

    open val middlePane: PollingLauncher? get() = null
    open val leftPane: PollingLauncher? get() = null
    open val rightPane: PollingLauncher? get() = null
    open val header: PollingLauncher? get() = null
    open val fallback: PollingLauncher? get() = null
    open val cardInfo: BaseItem? get() = null

    open val topNode: BaseItem? get() = null
    open val resultPane: BaseItem? get() = null
    open val inputPane: BaseItem? get() = null

    open val footer: OfferLabelsItem? get() = null
    open val banner: PollingLauncher? get() = null

    open val overlay: PollingLauncher? get() = null

    /** The kind's loader, navigation and dialog, where a kind has them (kind 1, the type P offer). */
    open val loaderA: Any? get() = null
    open val navigator: Any? get() = null
    open val dialog: Any? get() = null

    /** Kind 3's loader and its demat button's model (the paperless receipt's row), where the node gives them. */
    open fun loaderState(): tech.skot.core.components.SKLoader? = null
    open val enableDemat: Any? get() = null

    /** The node's view, where a kind gives it under this name (kind 3's paperless row). */
    open fun component(): tech.skot.core.components.SKComponentVC? = null
    override fun viewProxy() = component()
    /**
     * Stops only the children of the current kind, then calls super.stop() last in every branch.
     * Kind 3 and unknown kinds stop only fallback.
     */
    override fun stop() {
        when (kind) {
            0 -> {
                header?.stop()
                inputPane?.stop()
                // stateStore may be null, so the safe call skips it then.
                stateStore.let {
                    it?.stop()
                }
                super.stop()
            }

            1 -> {
                cardInfo?.stop()
                middlePane?.stop()
                inputPane?.stop()
                overlay?.stop()
                leftPane?.stop()
                stateStore.let {
                    it?.stop()
                }
                rightPane?.stop()
                banner?.stop()
                footer?.stop()
                super.stop()
            }

            2 -> {
                resultPane?.stop()
                topNode?.stop()
                stateStore.let {
                    it?.stop()
                }
                super.stop()
            }

            else -> {
                fallback?.stop()
                super.stop()
            }
        }
    }
}
