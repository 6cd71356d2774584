package app.screens.markers

import app.factory.sessionManager
import core.BaseItem
import core.ItemDelegate

class OpeningHoursItem(day: String, hours: String) : BaseItem() {

    /**
     * Built once at construction; g always returns this same delegate.
     */
    @JvmField
    val item = sessionManager.createHighlightHoursDelegate(day, hours)
    override fun g(): ItemDelegate = item

}
