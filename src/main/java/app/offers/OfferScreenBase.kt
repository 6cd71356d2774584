package app.offers

import app.cache.ResourceFlow
import cybetia.SessionSource
import app.factory.servicesBinder
import app.presentation.BaseDelegate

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

    abstract fun getDialogScreen(): BaseDelegate
    abstract fun getLabelFlow(): ResourceFlow
    abstract fun getFooterFlow(): ResourceFlow
    abstract fun getTertiaryScreen(): BaseDelegate
    abstract fun getTitleFlow(): BaseDelegate
    abstract fun getPrimaryFlow(): ResourceFlow
    abstract fun getQuinaryScreen(): BaseDelegate
    abstract fun getQuaternaryFlow(): ResourceFlow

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
