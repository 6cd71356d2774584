package app.fidelity.stores

import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import android.content.Intent
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.deeplink.MainScreenRouteDirect
import app.network.startStubApi
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The stores on the map, from the app's start with a saved session. */
@RunWith(RobolectricTestRunner::class)
class StoreMapTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }

    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    @Test
    fun theStoresMapListsTheStoresAroundMe() {
        saveSession()
        activity = launchApp()
        MainScreenRouteDirect(SKRootStack.screens.last() as MainScreen)
        idle()
        val map = SKRootStack.screens.last() as StoreMapScreen2
        assertTrue(map.mapViewState.mapPresenter.getMarkers().isNotEmpty())
    }
}
