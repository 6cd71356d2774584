package app.cache

import fr.valtavik.fidelite.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyedLoadingCacheTest {

    @Test
    fun loadsEachKeyOnceThenServesItFromTheCache() = runBlocking {
        val loads = mutableListOf<Int>()
        val cache = KeyedLoadingCache<Int, String>(null) { key -> loads += key; "v$key" }
        assertEquals("v1", cache.getOrLoad(1))
        assertEquals("v2", cache.getOrLoad(2))
        assertEquals("v1", cache.getOrLoad(1))
        assertEquals(listOf(1, 2), loads)
        // the app's resources are linked and readable under Robolectric
        assertEquals("Fidélité", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
