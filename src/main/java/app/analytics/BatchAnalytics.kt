/*
 * Forwards tracking calls to the Batch SDK's user API. trackEvent writes one attribute. It logs
 * the change twice, once through the LogSender service with the installation ID and once through
 * the local logger. It then picks an editor setter by the value's runtime type and saves. The
 * other three methods each log and then call Batch directly: trackScreen and trackLabel send
 * events, and trackError sets the user identifier.
 */
package app.analytics

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.EventTracker
import logging.Logger2
import com.batch.android.Batch
import fr.valtavik.fidelite.logs.LogSender
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import java.util.Date
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toJavaInstant

class BatchAnalytics : EventTracker {
    val logger = Logger2("BatchInterfaceImpl")

    override fun trackEvent(value: Any?, attributeName : String) {
        val logSender = ServiceLocator.getService(AppScope.instance, LogSender::class.java)
        logSender.logInfo("[Batch] installationId:${Batch.User.installationID}, setAttributes: ${attributeName}: $value")

        val attribute =  attributeName to value

        // AttributeFormatter turns the pair into text, e.g. "points" to 120L gives "points : 120".
        logger.log("setAttributes: ${
            arrayOf(
                attribute
            ).joinToString(" ; ", transform = AttributeFormatter)
        }")

        val editor = Batch.User.editor()

        // Destructuring shadows the parameter value, and key is attributeName.
        val (key, value) = attribute
        // An Int or Float matches no branch and throws before save, so no attribute is written.
        when (value) {
            // A null value removes the attribute rather than storing null.
            null -> editor.removeAttribute(key)
            is Boolean -> editor.setAttribute(key, value)
            is Double -> editor.setAttribute(key, value)
            is Long -> editor.setAttribute(key, value)
            is String -> editor.setAttribute(key, value)
            // Dates are stored at the start of the day in the device's time zone
            is LocalDate -> editor.setAttribute(key, Date.from(value.atStartOfDayIn(TimeZone.currentSystemDefault()).toJavaInstant()))
            is Instant -> editor.setAttribute(key, Date.from(value.toJavaInstant()))
            is LyfBarcodeResult.BarcodeSuccess -> {
                editor.setAttribute(key, value.paymentBarcode)
            }
            else -> throw UnsupportedOperationException("Not yet implemented : ${value!!::class.simpleName}")
        }

        // Changes made on the editor take effect only after save.
        editor.save()
    }

    override fun trackScreen(eventName: String) {
        logger.log("logEvent: ${eventName}")
        Batch.User.trackEvent(eventName)
    }

    override fun trackError(fid: String) {
        logger.log("setIdentifier: ${fid}")
        Batch.User.editor().setIdentifier(fid).save()
    }

    override fun trackLabel(label: String) {
        logger.log("logEvent: visited_page, label=${label}")
        Batch.User.trackEvent("visited_page", label)
    }
}
