package com.rallarex.basemanager

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bluetooth.BluetoothPowerCycler
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.service.MonitoringStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import request.EraseHistoryRequest
import java.time.Duration
import stubserver.StubServer
import stubserver.l
import stubserver.m

/** The SDK as the app starts it, against the stub server on this machine. */
@RunWith(RobolectricTestRunner::class)
class StoreBeaconManagerTest {
    companion object {
        val server = StubServer().start()
        init {
            System.setProperty("beacon.sdk.url", server.url + "/api")
        }
        fun events() = server.data.getOrPut("beacon_events") { mutableListOf<Any?>() }.l().map { it.m() }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val secret = "0123456789abcdef0123456789abcdef"
    private lateinit var manager: StoreBeaconManager

    @Before
    fun start() {
        // the beacon library keeps its manager and regions across tests, bound to an earlier test's application
        for (type in listOf(BeaconManager::class.java, MonitoringStatus::class.java)) {
            type.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature("android.hardware.bluetooth_le", true)
        manager = StoreBeaconManager(app, secret, "token", null)
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (!what() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    private fun consent(given: Boolean) = manager.setTrackingGeodataEnabled(given)

    private fun monitored() = BeaconManager.getInstanceForApplication(app).monitoredRegions.map { it.uniqueId }

    @Test
    fun followsTheBeaconConsent() {
        consent(true)
        waitFor { monitored().count { it.startsWith("k.region.") } == 8 }
        consent(false)
        waitFor { monitored().none { it.startsWith("k.region") } }
    }

    @Test
    fun reportsARangedStoreBeacon() {
        consent(true)
        val beaconManager = BeaconManager.getInstanceForApplication(app)
        waitFor { manager in beaconManager.rangingNotifiers }
        val beacon = Beacon.Builder().setId1("e6b7716e-df7a-4e61-9469-6b1a1f9a11fe").setId2("7").setId3("42").build()
        beaconManager.rangingNotifiers.forEach { it.didRangeBeaconsInRegion(listOf(beacon), Region("k.region.0", null, null, null)) }
        waitFor { events().any { it["name"] == "found_beacon" } }
        val sent = events().last { it["name"] == "found_beacon" }
        assertEquals(mapOf("uuid" to "e6b7716e-df7a-4e61-9469-6b1a1f9a11fe", "major" to "7", "minor" to "42"), sent["data"])
        assertEquals("00000000-0000-0000-0000-000000000000", sent["client_id"])
    }

    @Test
    fun erasesTheClientHistory() {
        val others = mutableMapOf<String, Any?>("client_id" to "other")
        server.data["beacon_events"] = mutableListOf<Any?>(mutableMapOf<String, Any?>("client_id" to "00000000-0000-0000-0000-000000000000"), others)
        manager.eraseClientHistory(EraseHistoryRequest())
        waitFor { events() == listOf(others) }
    }

    @Test
    fun powerCyclesBluetoothWhenScanningFails() {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        adapter.enable()
        BluetoothPowerCycler.instance.lastCycleTime = 0
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("onScanFailed").putExtra("errorCode", 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(adapter.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(adapter.isEnabled)
        assertEquals(false, BluetoothPowerCycler.instance.powerCycle())
    }
}
