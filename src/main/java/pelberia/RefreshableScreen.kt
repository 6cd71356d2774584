package pelberia

import tech.skot.core.components.SKScreenVC

/** The Scan Express basket screen (BasketScreen): cleared by reset, reloaded by refresh. */
interface RefreshableScreen : SKScreenVC {
    fun reset()
    fun refresh()
}
