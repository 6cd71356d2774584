package app.fidelity.stores

import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import app.cache.CacheDefaults
import app.catalog.CatalogPresenter
import app.dashboard.MainScreen
import app.deeplink.MainScreenRouteDirect
import app.network.startStubApi
import app.offers4.CatalogsScreen
import app.tabbar.TabStackScreen
import cybetia.ConnectedState
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.states.rootState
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
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The stores on the map, from the app's start with a saved session. */
@RunWith(RobolectricTestRunner::class)
class StoreMapTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }

    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); CacheDefaults.memoryOnly().clear(); server.stop() }

    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Lets the main looper run until [done] holds, as the answers of the stub API come from other threads. */
    private fun waitFor(done: () -> Boolean) = repeat(100) { if (!done()) { Thread.sleep(50); idle() } }

    private val connectedState get() = rootState.connectedState as ConnectedState

    /** The map of the stores around me, opened from the home tab. */
    private fun openMap(): StoreMapScreen2 {
        saveSession()
        activity = launchApp()
        MainScreenRouteDirect(SKRootStack.screens.last() as MainScreen)
        idle()
        return SKRootStack.screens.last() as StoreMapScreen2
    }

    /** Taps the store's marker, which shows its card. */
    private fun select(map: StoreMapScreen2, storeId: String) {
        map.mapViewState.carousel.onSelectionChanged!!(map.mapViewState.mapPresenter.getMarkers().first { it.id == storeId })
        idle()
    }

    @Test
    fun theStoresMapListsTheStoresAroundMe() {
        val map = openMap()
        assertTrue(map.mapViewState.mapPresenter.getMarkers().isNotEmpty())
    }

    @Test
    fun aStoresCardMakesItMyFavourite() {
        val map = openMap()
        select(map, "0043")
        map.storeCard.actions.view.onTap!!()
        val favourite = { runBlocking { connectedState.storeBusiness.favoriteStoreCache.get(null)?.id } }
        waitFor { favourite() == "0043" }
        assertEquals("0043", favourite())
    }

    @Test
    fun aStoresCardOpensItsDetailsWhichCallItAndGiveDirections() {
        val map = openMap()
        select(map, "0043")
        activity!!.get().findViewById<View>(R.id.btnmoreInfo).performClick()
        idle()
        val details = SKRootStack.screens.last() as StoreMapViewModel
        assertEquals("0043", details.storeId)
        shadowOf(activity!!.get().application).grantPermissions(Manifest.permission.CALL_PHONE)
        details.getProgressComponent().view.onTap!!()
        val started = shadowOf(activity!!.get())
        waitFor { started.peekNextStartedActivity() != null }
        val call = started.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:0478000000", call.data.toString())
    }

    @Test
    fun theStoreLinkShowsMyFavouriteStoresCatalogues() {
        saveSession()
        runBlocking { rootState.connectedState.let { (it as ConnectedState).storeBusiness.makeStoreFavorite("0042") } }
        activity = launchApp()
        activity!!.get().featureInitializer!!.onNewLink(Uri.parse("https://app.example.com/x/Open%20store%20action"))
        val home = { ((SKRootStack.screens.last() as MainScreen).homeSection.screen as TabStackScreen).stack.screens.last() }
        waitFor { (home() as? CatalogsScreen)?.catalogList?.pages?.size == 2 }
        assertTrue((home() as CatalogsScreen).catalogList.pages[1].screen is CatalogPresenter)
    }
}
