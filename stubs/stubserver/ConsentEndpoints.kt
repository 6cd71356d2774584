package stubserver

import kotlinx.serialization.json.Json
import java.io.File
import java.util.Base64
import java.util.UUID

/*
 * Stand-in for the servers of the consent and location SDK (com.lorveria), which can't be had
 * here: device registration with the app's remote parameters, the consent page configuration, the
 * consents that the page sends back, the data ingest (locations, visits, errors), the data reports
 * and a geocoding of areas. It starts from stubs/stubserver/sdk.json (or the file named by the
 * system property stubserver.sdkdata) and computes each answer from what it holds and is sent:
 * the consent page it serves carries the consents list and the IAB TCF v2 consent string of each
 * choice, encoded here from the page's vendors and purposes.
 */

/** Everything the SDK's server holds: its configuration (sdk.json) and what devices sent. */
class SdkData(file: File) {
    val config: MutableMap<String, Any?> = tree(Json.parseToJsonElement(file.readText(Charsets.UTF_8))).m()
    val devices = mutableMapOf<String, MutableMap<String, Any?>>()
    val events = mutableMapOf<String, MutableList<Any?>>()
    val errors = mutableListOf<Any?>()
    val locationRequests = mutableMapOf<String, MutableMap<String, Any?>>()
}

fun StubServer.consentRoutes() {
    val sdk = SdkData(File(System.getProperty("stubserver.sdkdata", "stubs/stubserver/sdk.json")))
    sdkData = sdk
    val app = sdk.config["app"].m()

    // The registration answer: the app's remote parameters, permission and dialog settings.
    fun register(call: Call, sptId: String): Map<String, Any?> {
        val device = sdk.devices.getOrPut(sptId) { mutableMapOf("sptId" to sptId) }
        device.putAll(call.body.m())
        return mapOf("id" to sptId, "parameters" to app["parameters"],
            "location_permission" to app["location_permission"], "location_request" to app["location_request"])
    }

    on("POST", "sdk/api/devices") { register(this, text("sptId")) }
    on("PUT", "sdk/api/devices/{}") { register(this, args[0]) }

    on("GET", "sdk/api/devices/{}/cmp") {
        val device = sdk.devices.getOrPut(args[0]) { mutableMapOf("sptId" to args[0]) }
        val page = sdk.config["consent_page"].m()
        val acceptList = consentsList(sdk, true)
        val refuseList = consentsList(sdk, false)
        val choices = json(mapOf("accept_list" to acceptList, "refuse_list" to refuseList,
            "accept_tc" to tcString(page, true), "refuse_tc" to tcString(page, false)))
        mapOf("consent_page_id" to page["id"], "consent_page_url" to page["url"],
            "consent_page_content" to (page["content"] as String).replace("{{choices}}", choices.toString()),
            "min_days" to page["min_days"], "min_launches" to page["min_launches"],
            "should_ask_for_consent" to page["should_ask_for_consent"],
            "iab_consent_string" to device["iab_consent_string"], "consents_list" to device["consents_list"])
    }

    // The consents the page sent: kept on the device, under a new consent id.
    fun storeConsents(call: Call, sptId: String, consentId: String): Map<String, Any?> {
        val device = sdk.devices[sptId] ?: throw Fail(404, "UNKNOWN_DEVICE", "Appareil inconnu")
        device["consents_list"] = call.field("consents_list")
        device["iab_consent_string"] = call.field("iab_consent_string")
        device["consent_event"] = call.field("event")
        device["consent_id"] = consentId
        return mapOf("id" to consentId)
    }
    on("POST", "sdk/api/devices/{}/consents") { storeConsents(this, args[0], "CS-" + UUID.randomUUID()) }
    on("POST", "sdk/api/devices/{}/consents/{}") { storeConsents(this, args[0], args[1]) }

    on("POST", "sdk/api/devices/{}/data_reports") {
        val reports = field("reports").l()
        sdk.devices.getOrPut(args[0]) { mutableMapOf("sptId" to args[0]) }.getOrPut("reports") { mutableListOf<Any?>() }.l().addAll(reports)
        mapOf("received" to reports.size)
    }

    on("POST", "sdk/api/devices/{}/location_requests") {
        val id = "LR-" + UUID.randomUUID()
        sdk.locationRequests[id] = (body.m() + ("sptId" to args[0])).toMutableMap()
        mapOf("id" to id)
    }
    on("POST", "sdk/api/devices/{}/location_requests/{}") {
        (sdk.locationRequests[args[1]] ?: throw Fail(404, "UNKNOWN_REQUEST", "Demande inconnue")).putAll(body.m())
        emptyMap<String, Any?>()
    }

    // Data ingest: the events of each kind, in the order they came.
    for (kind in listOf("locations", "visits", "traces")) {
        on("POST", "sdk/api/$kind") {
            val sent = field("events").l()
            sdk.events.getOrPut(kind) { mutableListOf() }.addAll(sent.map { it.m() + ("sptId" to field("sptId")) })
            mapOf("received" to sent.size)
        }
    }
    on("POST", "sdk/stream/devices_errors") {
        val batch = field("batch").l()
        sdk.errors.addAll(batch.map { it.m() + ("sptId" to field("sptId")) })
        mapOf("received" to batch.size)
    }

    // The area (department) whose bounds hold the point.
    on("GET", "sdk/geocoding/areas") {
        val latitude = query["latitude"]?.toDouble() ?: throw Fail(400, "BAD_REQUEST", "latitude")
        val longitude = query["longitude"]?.toDouble() ?: throw Fail(400, "BAD_REQUEST", "longitude")
        sdk.config["areas"].l().map { it.m() }.firstOrNull {
            latitude in (it["min_lat"] as Number).toDouble()..(it["max_lat"] as Number).toDouble() &&
                longitude in (it["min_lon"] as Number).toDouble()..(it["max_lon"] as Number).toDouble()
        }?.let { mapOf("department" to it["department"]) } ?: emptyMap<String, Any?>()
    }
}

/** The SDK's server data of this server, once consentRoutes has run. */
var StubServer.sdkData: SdkData
    get() = sdkServers[this]!!
    set(value) { sdkServers[this] = value }

private val sdkServers = java.util.WeakHashMap<StubServer, SdkData>()

/** The configured consents list with every consent given or refused, dated now. */
private fun consentsList(sdk: SdkData, given: Boolean): Map<String, Any?> {
    val list = sdk.config["consents_list"].m()
    fun answer(entries: Any?): List<Any?> = entries.l().map { entry ->
        val copy = entry.m().toMutableMap()
        copy["consent"] = given
        copy["consent_date"] = now()
        copy["mapped_purposes"]?.let { copy["mapped_purposes"] = answer(it) }
        copy
    }
    return mapOf("vendors" to answer(list["vendors"]), "purposes" to answer(list["purposes"]))
}

/**
 * The IAB TCF v2 core string (no publisher restrictions) for the page's vendors, purposes and
 * special features, all consented or none; legitimate interests are not claimed.
 */
fun tcString(page: Map<String, Any?>, given: Boolean): String {
    val bits = StringBuilder()
    fun put(value: Long, width: Int) = bits.append(java.lang.Long.toBinaryString(value).padStart(width, '0').takeLast(width))
    fun field(ids: List<Int>, width: Int) = (1..width).forEach { bits.append(if (given && it in ids) '1' else '0') }
    fun ints(key: String) = page[key].l().map { (it as Number).toInt() }
    val deciseconds = System.currentTimeMillis() / 100
    val language = page["language"] as String
    val country = page["publisher_cc"] as String
    put(2, 6)
    put(deciseconds, 36)
    put(deciseconds, 36)
    put((page["cmp_id"] as Number).toLong(), 12)
    put((page["cmp_version"] as Number).toLong(), 12)
    put(1, 6)
    language.forEach { put((it - 'A').toLong(), 6) }
    put((page["vendor_list_version"] as Number).toLong(), 12)
    put(2, 6)
    put(0, 1)
    put(0, 1)
    field(ints("special_features"), 12)
    field(ints("purposes"), 24)
    field(emptyList(), 24)
    put(0, 1)
    country.forEach { put((it - 'A').toLong(), 6) }
    val vendors = ints("vendors")
    val maxVendor = vendors.maxOrNull() ?: 0
    put(maxVendor.toLong(), 16)
    put(0, 1)
    field(vendors, maxVendor)
    put(maxVendor.toLong(), 16)
    put(0, 1)
    field(emptyList(), maxVendor)
    put(0, 12)
    while (bits.length % 8 != 0) bits.append('0')
    val bytes = ByteArray(bits.length / 8) { Integer.parseInt(bits.substring(it * 8, it * 8 + 8), 2).toByte() }
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}
