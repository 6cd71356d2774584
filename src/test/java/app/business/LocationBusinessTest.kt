package app.business

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.cache.CacheDefaults
import app.network.connect
import fr.valtavik.fidelite.model.models.store.LatLng
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import location2.LocationStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/** The session's location and network businesses: the position, the place search, the network state. */
@RunWith(RobolectricTestRunner::class)
class LocationBusinessTest {
    private val server = StubServer().start().also { System.setProperty("fidelite.api.url", it.url) }
    private val root = runBlocking { server.connect() }.rootState

    @After
    fun stop() = runBlocking { CacheDefaults.database().clear(); server.stop() }

    @Test
    fun findsThePositionOnlyWithThePermission() = runBlocking {
        val location = root.sessionBusiness
        assertEquals(LocationStatus.Loading, location.getLocation().status)
        // the business sets its fake position up in the background when it starts: let that end first
        while (location.fakeLatLngPref.get() == null) delay(10)
        // the app's fake position (its debug setting) stands in for the device's location services
        location.fakeLatLngPref.set(LatLng(45.43, 4.39))
        location.fakeGeolocPref.setValue(true)
        location.setupFakeLocation()
        // the start-ups of the sessions that earlier tests built may still write the shared position last
        var found = location.getLocation()
        withTimeout(5_000) {
            while (found.location != LatLng(45.43, 4.39)) { delay(10); location.setupFakeLocation(); found = location.getLocation() }
        }
        assertEquals(LocationStatus.Idle, found.status)
        assertEquals(LatLng(45.43, 4.39), found.location)
    }

    @Test
    fun searchesAPlaceAndItsAddress() = runBlocking {
        val location = root.sessionBusiness
        val place = location.searchPlaces("421").single()
        assertEquals("Saint-Étienne (42100)", place.address)
        val details = location.getPlaceDetails(place.id)
        assertEquals(LatLng(45.424, 4.392), details.location)
        assertEquals("42100", details.postcode)
        assertEquals(listOf("Lyon (69001)"), location.searchCities("ly").map { it.address })
        server.stop()
        assertEquals(emptyList<Any>(), location.searchCities("ly"))
    }

    @Test
    fun keepsTheNetworkStateAndTheWifiAddress() = runBlocking {
        val network = root.reminderBusiness
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // every session's network business listens; the test's is among them
        val callbacks = shadowOf(manager).networkCallbacks
        callbacks.forEach { it.onLost(manager.activeNetwork!!) }
        assertFalse(network.networkConnectionKey.get(null))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        callbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, capabilities) }
        assertTrue(network.networkConnectionKey.get(null))
        assertEquals("02:00:00:00:00:00", network.wifiMacAddressKey.get())
    }
}
