package app.network

import fr.valtavik.fidelite.model.network.CasinoHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeolocServiceTest {
    private val server = startStubApi()

    @After
    fun stop() = server.stop()

    @Test
    fun findsAPostcodeAndItsPlace() = runBlocking<Unit> {
        val places = GeolocServicesImpl(CasinoHttpClient())
        val found = places.searchPlaces("421", PlaceSearchApi.SearchMode.PostcodeMode)
        assertEquals(listOf("Saint-Étienne (42100)"), found.map { it.label })
        assertEquals(listOf("Lyon (69001)"), places.searchPlaces("ly", PlaceSearchApi.SearchMode.CityMode).map { it.label })
        val details = places.getPlaceDetails(found.single().place!!)
        assertEquals("42100", details.address?.postcode)
        assertEquals(45.424, details.location?.lat!!, 1e-6)
    }
}
