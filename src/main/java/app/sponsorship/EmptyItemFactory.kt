package app.sponsorship

import app.ui.separator.SeparatorItem

/**
 * Builds the separator placed between mentoring rows
 */
internal object EmptyItemFactory : () -> SeparatorItem {
    /**
     * Builds a new separator on each call, so no instance is shared between rows.
     */
    override fun invoke() = SeparatorItem(0)
}
