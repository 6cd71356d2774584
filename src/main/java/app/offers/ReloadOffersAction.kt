/*
 * Refreshes the current navigation screen when it is a ScopedTicker; in any other case, including
 * when there is no current screen, it does nothing.
 */
package app.offers

import app.base.CaisseActions
import app.ui2.ScopedTicker

object ReloadOffersAction : () -> Unit {
    override operator fun invoke() {
        CaisseActions.navigationHelper.current
            ?.let { (it as? ScopedTicker<*>) }
            ?.refresh()
    }
}
