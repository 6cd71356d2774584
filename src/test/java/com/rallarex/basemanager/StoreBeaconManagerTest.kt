package com.rallarex.basemanager

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.cache.CacheDefaults
import app.network.useApiAt
import bluetooth.BluetoothPowerCycler
import com.lorveria.LorveRia
import com.lorveria.SdkServer
import com.lorveria.answerPage
import com.lorveria.await
import com.lorveria.cmp.view.CmpWebViewActivity
import com.lorveria.freshSdk
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import kotlinx.coroutines.runBlocking
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.service.MonitoringStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import request.EraseHistoryRequest
import stubserver.l
import stubserver.m
import tech.skot.core.components.SKRootStack
import java.time.Duration

/**
 * The store-beacon SDK as the app starts it (CasinoApplication), against the stub server on this machine: the
 * application is made once the SDK's setting points at that server, and the device (an emulator, with the location
 * and Bluetooth permissions granted) ranges the beacons that the test hands AltBeacon's range notifier.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StoreBeaconManagerTest {
    private lateinit var app: android.app.Application
    private var activity: ActivityController<RootActivity>? = null
    private val manager get() = BaseManager.mInstance

    private fun events() = SdkServer.server.data.getOrPut("beacon_events") { mutableListOf<Any?>() }.l().map { it.m() }

    @Before
    fun start() {
        // the beacon library keeps its manager and regions across tests, and the local broadcasts their receivers,
        // bound to an earlier test's application (an earlier app's Bluetooth recovery among them)
        for (type in listOf(BeaconManager::class.java, MonitoringStatus::class.java)) {
            type.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        }
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        System.setProperty("beacon.sdk.url", SdkServer.server.url + "/api")
        // an emulator (the SDK reads the device's Bluetooth LE at its start, before the test can declare it; AltBeacon
        // reads it at each call)
        ShadowBuild.setFingerprint("generic/sdk_gphone64/emu64:15/AP3A/1:userdebug/dev-keys")
        app = freshSdk()
        shadowOf(app.packageManager).setSystemFeature("android.hardware.bluetooth_le", true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_CONNECT)
        useApiAt(SdkServer.server.url)
        SKRootStack.replaceStack(emptyList())
        activity = launchApp()
    }

    @After
    fun stop() = runBlocking {
        activity?.pause()?.stop()?.destroy()
        SKRootStack.replaceStack(emptyList())
        CacheDefaults.database().clear()
    }

    private fun monitored() = BeaconManager.getInstanceForApplication(app).monitoredRegions.map { it.uniqueId }

    /** The consent screen that the app shows next, answered; the SDK then monitors the stores' regions, or none. */
    private fun answerConsent(accept: Boolean) {
        var started: Intent? = null
        await("the consent screen") { started = shadowOf(activity!!.get()).nextStartedActivity; started?.component?.className == CmpWebViewActivity::class.java.name }
        Robolectric.buildActivity(CmpWebViewActivity::class.java, started).setup().also { answerPage(it.get(), accept) }.pause().stop().destroy()
        await("the regions monitored") { monitored().count { it.startsWith("k.region.") } == if (accept) 8 else 0 }
    }

    @Test
    fun reportsARangedStoreBeacon() {
        answerConsent(accept = true)
        val beaconManager = BeaconManager.getInstanceForApplication(app)
        val beacon = Beacon.Builder().setId1("E6B7716E-DF7A-4E61-9469-6B1A1F9A11FE").setId2("7").setId3("42").build()
        beaconManager.rangingNotifiers.forEach { it.didRangeBeaconsInRegion(listOf(beacon), Region("k.region.0", null, null, null)) }
        await("the beacon on the server") { events().any { it["name"] == "found_beacon" } }
        val sent = events().last { it["name"] == "found_beacon" }
        assertEquals(mapOf("uuid" to "e6b7716e-df7a-4e61-9469-6b1a1f9a11fe", "major" to "7", "minor" to "42"), sent["data"])
        assertEquals("00000000-0000-0000-0000-000000000000", sent["client_id"])
    }

    @Test
    fun stopsTrackingWhenConsentIsWithdrawn() {
        answerConsent(accept = true)
        // the preferences' consent row, as the account tab opens it
        assertTrue(LorveRia.openCMPSettings(activity!!.get()))
        answerConsent(accept = false)
    }

    @Test
    fun erasesTheClientHistory() {
        val others = mutableMapOf<String, Any?>("client_id" to "other")
        SdkServer.server.data["beacon_events"] = mutableListOf<Any?>(mutableMapOf<String, Any?>("client_id" to "00000000-0000-0000-0000-000000000000"), others)
        manager.eraseClientHistory(EraseHistoryRequest())
        await("the history erased") { events() == listOf(others) }
    }

    @Test
    fun powerCyclesBluetoothWhenScanningFails() {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        adapter.enable()
        // as AltBeacon's scanner tells of a failed scan
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("onScanFailed").putExtra("errorCode", 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(adapter.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(adapter.isEnabled)
        // once a minute at most
        assertEquals(false, BluetoothPowerCycler.instance.powerCycle())
    }

    @Test
    fun actsOnANetworkChange() {
        answerConsent(accept = true)
        manager.setDebug(true)
        ShadowLog.clear()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { it.type == Log.INFO && it.msg.startsWith("Received network event network_up") })
    }
}
