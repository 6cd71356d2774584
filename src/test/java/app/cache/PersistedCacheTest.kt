package app.cache

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersistedCacheTest {
    private object User : CacheNamespace("user7")

    @Before
    fun start() = CacheDefaults.init(RuntimeEnvironment.getApplication())

    @Test
    fun fetchedDataIsServedUntilItExpiresAndOutlivesARestart() = runBlocking {
        var fetches = 0
        val points = User.PrefixedTimedCache("POINTS", String.serializer(), maxAge = 60_000) { "${++fetches}0 pts" }
        assertEquals("10 pts", points.get())
        assertEquals("10 pts", points.get())
        assertEquals("20 pts", points.get(validity = 0))

        val afterRestart = User.PrefixedTimedCache("POINTS", String.serializer(), maxAge = 60_000) { error("offline") }
        assertEquals("20 pts", afterRestart.get())
        // expired and the fetch fails: the stored value is the fallback
        assertEquals("20 pts", afterRestart.get(validity = 0))
        assertEquals(2, fetches)
    }

    @Test
    fun aPreferenceStartsAtItsDefaultAndKeepsWhatIsSet() = runBlocking {
        val autoLight = User.PrefixedDefaultValueCache("AUTO_LIGHT", Boolean.serializer(), CacheDefaults.database(), true)
        assertEquals(true, autoLight.get())
        autoLight.setValue(false)
        withTimeout(10_000) { while (CacheDefaults.database().getData(Boolean.serializer(), "AUTO_LIGHT", "user7") != false) delay(100) }
        assertEquals(false, User.PrefixedDefaultValueCache("AUTO_LIGHT", Boolean.serializer(), CacheDefaults.database(), true).get())
    }
}
