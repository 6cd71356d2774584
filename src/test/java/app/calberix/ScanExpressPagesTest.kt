package app.calberix

import android.Manifest
import android.os.BatteryManager
import android.view.View
import app.business.setupFakeLocation
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.network.startStubApi
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.states.rootState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import pelberia.CalbeRixBasketScreen
import pelberia.CalbeRixCategoryArticlesPage
import stubserver.trips
import tech.skot.core.components.SKRootStack

/** The Scan Express basket's other pages, from the app's start with a saved session and a trip started in a scan store. */
@RunWith(RobolectricTestRunner::class)
class ScanExpressPagesTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    private fun view(id: Int): View = activity!!.get().findViewById(id)

    private fun shown(text: String) = shownView(activity!!.get().window.decorView, text)

    private fun top() = SKRootStack.screens.last()

    /** The onboarding opened from the home tab's in-store services card, its start tapped in a scan store (Saint-Étienne Centre). */
    private fun startATrip(): CalbeRixBasketScreen {
        saveSession()
        activity = launchApp()
        assertTrue(top() is MainScreen)
        waitFor { shown(app.factory.strings.servicesTitle) != null }
        shown(app.factory.strings.servicesTitle)!!.let { var v = it; while (!v.hasOnClickListeners()) v = v.parent as View; v.performClick() }
        waitFor { top() is CalbeRixOnBoardingScreen2 }
        runBlocking {
            shadowOf(activity!!.get().application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(activity!!.get().getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
            val location = rootState.sessionBusiness
            location.fakeLatLngPref.set(LatLng(45.4397, 4.3872))
            location.fakeGeolocPref.setValue(true)
            while (location.clearFakeGpsPref.get() != false) delay(10)
            location.setupFakeLocation()
        }
        view(R.id.btnStart).performClick()
        waitFor { top() is CalbeRixBasketScreen }
        return top() as CalbeRixBasketScreen
    }

    @Test
    fun aCategoryCardOfTheEntryPageListsItsArticlesAndThePickedOneIsAddedToTheBasket() {
        val basket = startATrip()
        view(R.id.ivScanButton).performClick()
        waitFor { basket.pager.selectedPageIndex == 1 && activity!!.get().findViewById<View>(R.id.cardBakery) != null }
        view(R.id.cardBakery).performClick()
        waitFor { top() is CalbeRixCategoryArticlesPage && shown("Baguette tradition") != null }
        var row = shown("Baguette tradition") ?: error("the bakery's article isn't listed")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val codes = { ((server.trips().values.single() as Map<*, *>)["items"] as List<*>).map { (it as Map<*, *>)["code"] } }
        waitFor { codes().isNotEmpty() }
        assertEquals(listOf("3000000000059"), codes())
        assertTrue(top() === basket)
    }
}
