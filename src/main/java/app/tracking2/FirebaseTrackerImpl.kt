/*
 * Turns the app's analytics calls into Firebase Analytics user ids, user properties and logged
 * events built as Bundles. Event, screen-view and CTA bundles share the eventCategory, eventAction
 * and eventLabel keys. Categories for events and screens come from lookup tables. If a category is
 * missing from its table, an error is logged and the event is still sent without that key.
 */
package app.tracking2

import android.app.Application
import android.os.Bundle
import logging.Logger2
import com.google.firebase.analytics.FirebaseAnalytics
import app.tracking.AnalyticsSink
import app.tracking.EventType
import app.tracking.PageName
import app.tracking.TrackingNames.EVENT_NAMES as eventCategoriesMap
import app.tracking.TrackingNames.PAGE_NAMES as screenCategoryMap

class FirebaseTrackerImpl(applicationContext: Application) : AnalyticsSink {
    private val analytics = FirebaseAnalytics.getInstance(applicationContext)
    private val logger = Logger2("FirebaseAnalyticsInterfaceImpl")

    /**
     * Only sets the Firebase user id; no event is logged here.
     */
    override fun onPageView(userId: String) {
        logger.debug("setUserId: $userId")
        analytics.setUserId(userId)
    }

    override fun trackEvent(action: String, category: EventType, label: String?, self: List<Pair<String, String>>?) {
        logger.debug("logEvent:$action, category:$category, label:$label, self:$self")
        val bundle = Bundle()
        eventCategoriesMap[category]?.let { bundle.putString("eventCategory", it) } ?: logger.error("could not find eventCategoriesMap : $category")
        bundle.putString("eventAction", action)
        // A null label is sent as an empty string, so the key is always present.
        bundle.putString("eventLabel", label ?: "")
        // Extra pairs are written after the standard keys, so a pair that reuses a key such as
        // "eventAction" replaces its value.
        self?.forEach { (key, value) ->
            bundle.putString(key, value)
        }
        // The action string is both the Firebase event name and the eventAction value.
        analytics.logEvent(action, bundle)
    }

    override fun trackProperty(name: String, value: String) {
        logger.debug("setUserProperty $name:$value")
        analytics.setUserProperty(name, value)
    }

    override fun trackPageName(category: PageName, name: String, label: String?) {
        logger.debug("screenView: name=$name, category=$category")
        val bundle = Bundle()
        bundle.putString("screenName", name)
        bundle.putString("eventCategory", "structureEvent")
        bundle.putString("eventAction", "screenView")
        bundle.putString("eventLabel", label ?: "")
        screenCategoryMap[category]?.let { bundle.putString("screen_category", it) } ?: logger.error("could not find screenCategoryMap : $category")
        analytics.logEvent("screenView", bundle)
    }

    /**
     * CTA clicks use the fixed structureEvent category, with the CTA name as label.
     */
    override fun trackUser(ctaName: String) {
        logger.debug("ctaEvent ctaName=$ctaName")
        val bundle = Bundle()
        bundle.putString("eventCategory", "structureEvent")
        bundle.putString("eventAction", "CTA_Click")
        bundle.putString("eventLabel", ctaName)
        analytics.logEvent("CTA_Click", bundle)
    }
}
