package app.offers

import app.cache.ResourceFlow
import cybetia.SessionSource
import app.factory.servicesBinder
import app.core.BaseItem as BaseDelegate
import tech.skot.core.components.SKComponent

// The type selects the model that is built and the child presenters that are stopped.
abstract class OfferScreenBase(connectedState: SessionSource, type: Int) : BaseDelegate() {
    /**
     * Types 0 and 2 and any unknown value all get the default model. In stop(), only 0 uses the
     * short branch.
     */
    val type: Int = type
    val state: Any = when (type) {
        1 -> servicesBinder.createPrimaryModel(connectedState)
        2 -> servicesBinder.createSecondaryModel(connectedState)
        else -> servicesBinder.createDefaultModel(connectedState)
    }

    /** The model, under the name the discount offer's clip reads it by. */
    val model: Any get() = state

    /** The scope's state and the content, where a type has them. */
    open fun getScopeState(): Any? = null
    open fun getContent(): Any? = null
    open fun getHeader(): Any? = null
    open fun getInputPane(): Any? = null
    open val mainState: Any? get() = null
    open val contentState: Any? get() = null

    /** The view: the content that each type builds. */
    override fun g() = (contentState ?: getContent()) as? tech.skot.core.components.SKComponentVC

    open fun getDialogScreen(): Any? = null
    open fun getLabelFlow(): Any? = null
    open fun getFooterFlow(): Any? = null
    open fun getTertiaryScreen(): Any? = null
    open fun getTitleFlow(): Any? = null
    open fun getPrimaryFlow(): Any? = null
    open fun getQuinaryScreen(): Any? = null
    open fun getQuaternaryFlow(): Any? = null

    /**
     * Every branch stops its child flows and screens first and calls super.stop() last.
     */
    final override fun stop() {
        // Type 0 stops the primary flow and the scope. Type 1 stops the tertiary, quinary and
        // dialog screens. Any other value stops the full set.
        when (type) {
            0 -> {
                getPrimaryFlow().stop()
                getScopeState()?.stop()
                super.stop()
            }
            1 -> {
                getTertiaryScreen().stop()
                getQuinaryScreen().stop()
                getScopeState()?.stop()
                getDialogScreen().stop()
                super.stop()
            }
            else -> {
                getTitleFlow().stop()
                getTertiaryScreen().stop()
                getQuaternaryFlow().stop()
                getLabelFlow().stop()
                getFooterFlow().stop()
                getScopeState()?.stop()
                super.stop()
            }
        }
    }
}

/** The base under the name that the discount offer's screen gives it. */
typealias ClipOfferScreenBase = OfferScreenBase

/** Stops a child component's work; a data source or a view has none of its own. */
private fun Any?.stop() {
    if (this is SKComponent<*>) stop()
}
