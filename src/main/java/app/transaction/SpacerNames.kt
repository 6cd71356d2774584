// The blank row between a receipt's sections, under the name that the receipt screen builds it by.
package app.transaction

import app.factory.sessionManager
import components.BaseItem
import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.DpDimen

/** A blank row of [height]. */
fun PollingLauncher(height: DpDimen): BaseItem = SizedSpacer(height)

private class SizedSpacer(height: DpDimen) : BaseItem() {
    private val divider = sessionManager.sizedDivider(height)
    override fun viewProxy(): SKComponentVC = divider
}
