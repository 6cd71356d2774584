package app.business

import app.cache.CacheDefaults
import app.network.connect
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.store.StoreType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeflow.StoreNameState
import stubserver.StubServer

/*
 * Not yet in the build (kept outside src/test): with the app's modules of today it fails only for
 * two services that its jobs look up and nothing registers yet: LogSender (app/factory/LoggingModule.kt,
 * tracking/LogSenderImpl.kt; the app's event tracker calls it) and Context (DeviceInfo's
 * hasFineLocationPermission asks the registry for it). Move it to src/test/java/app/business then.
 */

/** The stores of a logged-in session: the map's stores and filters, a store's details, the favourite store. */
@RunWith(RobolectricTestRunner::class)
class StoreBusinessTest {
    private val server = StubServer().start().also { System.setProperty("fidelite.api.url", it.url) }
    private val session = runBlocking { server.connect() }

    @After
    fun stop() = runBlocking { CacheDefaults.database().clear(); CacheDefaults.memoryOnly().clear(); server.stop() }

    @Test
    fun findsTheStoresAndTheirFilters() = runBlocking {
        val stores = session.storeBusiness
        assertEquals(listOf(StoreType.Supermarket, StoreType.Geant), stores.storesCache.get().map { it.storeType })
        assertEquals(listOf("scan", "drive"), stores.storeFiltersCache.get().map { it.id })
        assertEquals("Lyon Part-Dieu", stores.getStoreById("0043")?.title)
        assertNull(stores.getStoreById("9999"))
    }

    @Test
    fun makesAStoreTheFavouriteAfterConfirmingTheChange() = runBlocking {
        val stores = session.storeBusiness
        assertEquals(StoreNameState.Hidden, stores.shouldShowConfirmChangeFavoriteStore("0042"))
        stores.makeStoreFavorite("0042")
        assertEquals("0042", stores.favoriteStoreCache.get(null)?.id)
        assertEquals(
            StoreNameState.ShowConfirm(previousStoreName = "Saint-Étienne Centre", newStoreName = "Lyon Part-Dieu"),
            stores.shouldShowConfirmChangeFavoriteStore("0043"),
        )
        // the server keeps it: a new session, with nothing cached, reads it back
        CacheDefaults.memoryOnly().clear()
        assertEquals("0042", server.connect().storeBusiness.favoriteStoreCache.get(null)?.id)
        assertThrows(CasinoException::class.java) { runBlocking { stores.makeStoreFavorite("9999") } }
        Unit
    }
}
