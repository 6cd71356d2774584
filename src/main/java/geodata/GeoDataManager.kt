package geodata

import android.content.Context
import android.location.Location
import app.visit.VisitManager
import com.lorveria.LorveRia
import com.lorveria.ProximityManager
import com.lorveria.consents.ConsentsManager
import com.lorveria.geodata.model.SPTVisit
import com.lorveria.geodata.places.PlaceCallbackManager
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.metadata.DataReportManager
import geo.GeoLocation
import geodata.model.Trace2
import org.json.JSONArray
import remoteconfig.RemoteParameters
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

/**
 * Gathers the device's geo data: each location it is handed is kept for upload and checked against
 * the place callbacks. The queues (locations, visits, traces) survive restarts in the SDK's
 * preferences; an upload sends the events that have consent and drops what it sent.
 */
class GeoDataManager(context: Context, private val proximityManager: ProximityManager) {

    /** What an upload's result handler reaches the manager through. */
    interface ManagerCallback

    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val placeManager = PlaceCallbackManager()

    @JvmField
    val visitManager = VisitManager(this.context)

    @JvmField
    val departmentSettings = DepartmentSettings(SharedPrefHelper.retrieveInt(this.context, "SPT_DEPARTMENT_DISTANCE"))

    @JvmField
    val publisherDataManager = PublisherDataManager(this.context)

    @JvmField
    val reportManager = DataReportManager(this.context)

    @JvmField
    val locationLock = ReentrantLock()

    @JvmField
    val locations = CopyOnWriteArrayList<GeoLocation>(
        SharedPrefHelper.retrieveList(this.context, Array<GeoLocation>::class.java, "SPT_LOCATION_LIST_SF") as List<GeoLocation>)

    @JvmField
    val visits = CopyOnWriteArrayList<SPTVisit>(
        SharedPrefHelper.retrieveList(this.context, Array<SPTVisit>::class.java, "SPT_VISITS_LIST_SF") as List<SPTVisit>)

    @JvmField
    val traces = CopyOnWriteArrayList<Trace2>(
        SharedPrefHelper.retrieveList(this.context, Array<Trace2>::class.java, "SPT_TRACE_LIST_SF") as List<Trace2>)

    fun lock() = locationLock.lock()

    fun unlock() = locationLock.unlock()

    /**
     * Keeps the location as the last one and in the upload queue, runs the place callbacks on it,
     * and starts an upload once the queue holds the remote batch size (default 10).
     */
    fun processLocation(context: Context, location: Location) = processLocation(context, GeoLocation(context, location))

    /** The same for a fix already kept as a GeoLocation (one whose IP address was looked up). */
    fun processLocation(context: Context, geoLocation: GeoLocation) {
        SharedPrefHelper.storeObject(context, "SPT_LAST_LOCATION", geoLocation)
        lock()
        try {
            locations.add(geoLocation)
            SharedPrefHelper.storeObject(context, "SPT_LOCATION_LIST_SF", locations)
        } finally {
            unlock()
        }
        placeManager.processLocation(context, geoLocation, visitManager)
        val batchSize = RemoteParameters.getInstance(context).featureStore.preferences.getInt("LOCATIONS_POST_BATCH_SIZE", 10)
        if (locations.size >= batchSize) {
            Thread { sendPending(context) }.start()
        }
    }

    /**
     * Uploads each queue that holds events, one after the other, waiting for each answer. Must
     * run off the main thread, where the answers are delivered.
     */
    fun sendPending(context: Context) {
        val consent = ConsentsManager.isConsentVendorAndPurposeOk(context)
        if (locations.isNotEmpty()) {
            val payload = ReportPayload(ReportContextCallback(this, context))
            for (location in locations) {
                payload.locations.put(location.toJson())
            }
            if (consent) {
                payload.visits = payload.locations
            }
            send(context, payload.visits, DataReportManager.ReportEventType.locations, payload)
        }
        if (visits.isNotEmpty()) {
            val payload = ReportPayload(ReportContextCallback(this, context))
            for (visit in visits) {
                payload.events.put(visit.toJson("sdk"))
            }
            if (consent) {
                payload.traces = payload.events
            }
            send(context, payload.traces, DataReportManager.ReportEventType.visits, payload)
        }
        publisherDataManager.refresh()
    }

    private fun send(context: Context, events: JSONArray, type: DataReportManager.ReportEventType, payload: ReportPayload) {
        val body = org.json.JSONObject()
        body.put("sptId", proximityManager.deviceInfo.identifiers.sptId)
        body.put("events", events)
        proximityManager.apiManager.sendReportSync(context, body, type, null, payload)
    }

    /** The distance, in metres, that a department is looked for within. */
    class DepartmentSettings(@JvmField var distance: Int)

    /**
     * Keeps the geo data that was sent, for the host app's LorveRia.GeoDataHandler, and hands it
     * over on refresh once the host has set a handler.
     */
    class PublisherDataManager(@JvmField val context: Context) {
        @JvmField
        var collectActivated = SharedPrefHelper.retrieveBool(context, "SPT_PUBLISHER_COLLECT_ACTIVATED", false)

        @JvmField
        var geoDataHandler: LorveRia.GeoDataHandler? = null

        fun save(events: JSONArray, type: DataReportManager.ReportEventType) {
            if (!collectActivated) {
                return
            }
            val key = "SPT_PUBLISHER_" + type.stringRepresentation()
            val stored = SharedPrefHelper.retrieveJSONArray(context, key)
            for (i in 0 until events.length()) {
                stored.put(events.get(i))
            }
            SharedPrefHelper.storeRaw(context, key, stored)
        }

        fun refresh() {
            val handler = geoDataHandler ?: return
            for (type in DataReportManager.ReportEventType.values()) {
                val key = "SPT_PUBLISHER_" + type.stringRepresentation()
                val stored = SharedPrefHelper.retrieveJSONArray(context, key)
                if (stored.length() == 0) {
                    continue
                }
                when (type) {
                    DataReportManager.ReportEventType.locations -> handler.onLocationsGathered(stored)
                    DataReportManager.ReportEventType.visits -> handler.onVisitsGathered(stored)
                    DataReportManager.ReportEventType.traces -> handler.onTracesGathered(stored)
                }
                SharedPrefHelper.storeRaw(context, key, JSONArray())
            }
        }
    }
}
