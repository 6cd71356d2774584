/*
 * Sends page views, actions and revenue to Adjust, and logs each call first. A page label is used
 * directly as the event token. Every action shares one fixed token and carries its value as a
 * "name" partner parameter.
 */
package app.tracking2

import logging.Logger2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.tracking.PageTracker

class AdjustTrackerImpl : PageTracker {
    private val logger = Logger2("AdjustInterfaceImpl")

    override fun trackPage(screenLabel: String) {
        logger.debug("adjustLogEvent: name=$screenLabel")
        Adjust.trackEvent(AdjustEvent(screenLabel))
    }

    override fun trackAction(param: String) {
        logger.debug("adjustLogEvent: name=ADJUST_EVENT_TOKEN")
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN").apply { addPartnerParameter("name", param) })
    }

    override fun trackValue(value: Double) {
        logger.debug("adjustLogWithRevenue: name=calberix, amount=$value")
        // Revenue is always recorded in EUR under the "calberix" event.
        Adjust.trackEvent(AdjustEvent("calberix").apply { setRevenue(value, "EUR") })
    }
}
