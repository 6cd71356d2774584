/*
 * Builds a list item whose view is a label from sessionManager.catalogsNotAvailable, given this
 * item, the colored flag and a spanned title.
 */
package app.catalog

import components.NavigationHelper
import app.factory.fidelityStore
import app.factory.sessionManager
import core.ItemDelegate
import tech.skot.core.view.skSpannedString

class StyledTitleItem(
    val title: String,
    val colored: Boolean
) : NavigationHelper() {

    val label : Marker = sessionManager.catalogsNotAvailable(this, colored,
        skSpannedString {
            // When colored is true, the title is appended plain. When it is false, an
            // accent-coloured "0 " is added first through ZeroPrefixStyle, so title "A" becomes "0
            // A".
            if (colored) {
                append(title)
            } else {
                colored(fidelityStore.accentColor(), ZeroPrefixStyle)
                append(title)
            }
        }
    )

    override fun view(): ItemDelegate = label
}
