package com.lorveria

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.device.SystemState
import com.google.android.gms.location.LocationResult
import com.lorveria.cmp.view.CmpViewState
import com.lorveria.consents.ConsentsManager
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import network.task.ReportUrls
import remoteconfig.RemoteParameters
import stubserver.SdkData
import stubserver.StubServer
import stubserver.sdkData

/**
 * The SDK's server for these tests; its address is the SDK's setting before the SDK first reads it. The SDK reads
 * it once (network.task.ReportUrls): where an app test started the SDK earlier in this JVM (the log-in screen's
 * consent dialog), this server takes the address of that test's server, stopped since.
 */
object SdkServer {
    val server: StubServer = StubServer().start().let { fresh ->
        System.setProperty("fidelite.api.url", fresh.url)
        if (ReportUrls.serverUrl == fresh.url) fresh else StubServer(ReportUrls.serverUrl.substringAfterLast(':').toInt()).start().also { fresh.stop() }
    }
    init {
        System.setProperty("fidelite.api.url", server.url)
    }
    val data: SdkData get() = server.sdkData
}

/**
 * A fresh application for the SDK: its process-wide objects from an earlier test dropped, Wi-Fi
 * up and the network state readable, as on a device.
 */
fun freshSdk(): Application {
    SdkServer.server
    ProximityManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    ProximityKitSetup.proximityManager = null
    ProximityKitSetup.locationDialog = null
    CmpViewState.instance = null
    SystemState.instance = null
    ConsentsManager.preInitConsent = null
    val app = RuntimeEnvironment.getApplication()
    // Set rather than cleared, so that an earlier test's late thread can't bind it to its own app.
    RemoteParameters.INSTANCE = RemoteParameters(app)
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    return app
}

/** Runs the main looper, where the SDK's answers arrive, until the condition holds (up to the shared wait limit). */
fun await(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + fr.valtavik.fidelite.android.WAIT_LIMIT_MS
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** The broadcast that the location services deliver to the SDK's receiver with a new fix. */
fun locationIntent(latitude: Double, longitude: Double, later: Long = 0): Intent {
    val location = Location("fused")
    location.latitude = latitude
    location.longitude = longitude
    location.accuracy = 10f
    location.time = System.currentTimeMillis() + later
    return Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(location)))
}

/**
 * Answers the consent page as its script does when the user accepts or refuses: the consents list
 * and TC string of that choice, which the server put in the page, go to the page's bridge.
 */
fun answerPage(screen: com.lorveria.cmp.view.CmpWebViewActivity, accept: Boolean) {
    val page = shadowOf(screen.webView).lastLoadDataWithBaseURL.data
    val choices = org.json.JSONObject(Regex("var choices = (.*);").find(page)!!.groupValues[1])
    val choice = if (accept) "accept" else "refuse"
    val bridge = shadowOf(screen.webView).getJavascriptInterface("mobileInterface")
    bridge.javaClass.getMethod(if (accept) "onAccept" else "onRefuse", String::class.java, String::class.java, String::class.java)
        .apply { isAccessible = true }
        .invoke(bridge, choices.getJSONObject(choice + "_list").toString(), choices.getString(choice + "_tc"), null)
}

/** The device that the SDK registered on its server. */
fun registeredDevice(context: Context): Map<String, Any?>? =
    SdkServer.data.devices[context.getSharedPreferences("LorveRiaPreferences", 0).getString("SPT_ID", null)]
