package app.screens.markers

import app.factory.sessionManager
import core.BaseItem
import core.ItemDelegate

class OpeningHoursHighlightItem(day: String, hours: String) : BaseItem() {

    /**
     * Built once at construction; getItem always returns this same delegate.
     */
    @JvmField
    val item = sessionManager.createHoursDelegate(day, hours)
    override fun getItem(): ItemDelegate = item

}
