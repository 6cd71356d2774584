package app.fidelity.stores

import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import app.cache.CacheDefaults
import app.business.setupFakeLocation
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.m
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
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    private val connectedState get() = rootState.connectedState as ConnectedState

    /** The map of the stores around me, opened from the home tab. */
    private fun openMap(): StoreMapScreen2 {
        saveSession()
        activity = launchApp()
        MainScreenRouteDirect(SKRootStack.screens.last() as MainScreen)
        idle()
        return SKRootStack.screens.last() as StoreMapScreen2
    }

    /** Taps the store's marker, which shows its card once its store's data has come. */
    private fun select(map: StoreMapScreen2, storeId: String) {
        waitFor { map.mapViewState.mapPresenter.getMarkers().any { it.id == storeId } }
        map.mapViewState.carousel.onSelectionChanged!!(map.mapViewState.mapPresenter.getMarkers().first { it.id == storeId })
        waitFor { activity!!.get().findViewById<View>(R.id.btnmoreInfo)?.isShown == true }
    }

    /** The details of the store of [storeId], opened from its card on the map. */
    private fun openDetails(storeId: String) {
        select(openMap(), storeId)
        activity!!.get().findViewById<View>(R.id.btnmoreInfo).performClick()
        waitFor { SKRootStack.screens.last() is StoreMapViewModel }
    }

    /** The location business gives a position in Paris. */
    private fun fakeLocation() = runBlocking<Unit> {
        val location = rootState.sessionBusiness
        location.fakeLatLngPref.set(fr.valtavik.fidelite.model.models.store.LatLng(48.8566, 2.3522))
        location.fakeGeolocPref.setValue(true)
        while (location.clearFakeGpsPref.get() != false) kotlinx.coroutines.delay(10)
        location.setupFakeLocation()
    }

    @Test
    fun theStoresMapListsTheStoresAroundMe() {
        val map = openMap()
        waitFor { map.mapViewState.mapPresenter.getMarkers().isNotEmpty() }
        assertTrue(map.mapViewState.mapPresenter.getMarkers().isNotEmpty())
    }

    @Test
    fun theMyLocationButtonAsksForTheLocationPermissionThenShowsWhereIAm() {
        val map = openMap()
        fakeLocation()
        activity!!.get().findViewById<View>(R.id.myLocationButton).performClick()
        idle()
        val asked = shadowOf(activity!!.get()).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(activity!!.get().application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        @Suppress("DEPRECATION")
        activity!!.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val presenter = map.mapViewState.mapPresenter as presenter.MapPresenter
        waitFor { presenter.myLocationData.value }
        assertTrue(presenter.myLocationData.value)
    }

    @Test
    fun theMapOpensOnWhereIAmWhenTheAppMayKnowIt() {
        saveSession()
        activity = launchApp()
        shadowOf(activity!!.get().application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        fakeLocation()
        MainScreenRouteDirect(SKRootStack.screens.last() as MainScreen)
        idle()
        val presenter = (SKRootStack.screens.last() as StoreMapScreen2).mapViewState.mapPresenter as presenter.MapPresenter
        waitFor { presenter.myLocationData.value }
        assertTrue(presenter.myLocationData.value)
    }

    @Test
    fun aStoresDetailsMakeItMyFavourite() {
        openDetails("0043")
        val marie = server.users().first { it["email"] == "marie.durand@example.com" }
        waitFor { marie["preferred_store"] == "0043" }
        marie["preferred_store"] = "0042"
        (SKRootStack.screens.last() as StoreMapViewModel).getTabComponent().view.onTap!!()
        waitFor { marie["preferred_store"] == "0043" }
        assertEquals("0043", marie["preferred_store"])
    }

    @Test
    fun aStoresCardMakesItMyFavourite() {
        val map = openMap()
        select(map, "0043")
        map.storeCard.actions.view.onTap!!()
        // read on the server's record: a fetch of the app's favourite cache from the test could race the app's own
        // change and keep the answer from before it
        val favourite = { server.users().first { it["email"] == "marie.durand@example.com" }["preferred_store"] }
        waitFor { favourite() == "0043" }
        assertEquals("0043", favourite())
    }

    @Test
    fun theMapsFiltersKeepTheStoresOfTheChosenType() {
        val map = openMap()
        val shown = { map.mapViewState.mapPresenter.getMarkers().map { it.id } }
        waitFor { shown().size == 2 }
        tap(app.factory.analyticsTracker.storeListButton)
        val filters = SKRootStack.screens.last() as StoreFiltersViewModel
        waitFor { filters.chipGroup.items.size == 3 }
        (filters.chipGroup.items[1] as chips.FilterChip).view.onTap!!()
        idle()
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        waitFor { shown() == listOf("0043") }
        assertEquals(listOf("0043"), shown())
    }

    @Test
    fun aStoresCardOpensItsDetailsWhichCallItAndGiveDirections() {
        openDetails("0043")
        val details = SKRootStack.screens.last() as StoreMapViewModel
        assertEquals("0043", details.storeId)
        shadowOf(activity!!.get().application).grantPermissions(Manifest.permission.CALL_PHONE)
        details.getProgressComponent().view.onTap!!()
        val started = shadowOf(activity!!.get())
        waitFor { started.peekNextStartedActivity() != null }
        val call = started.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:0478000000", call.data.toString())
        val directions = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=45.7606,4.857"))
        shadowOf(activity!!.get().packageManager).addResolveInfoForIntent(directions, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "maps"; name = "Maps" } })
        details.getStatusComponent().view.onTap!!()
        waitFor { started.peekNextStartedActivity() != null }
        assertEquals(directions.data, started.nextStartedActivity.data)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aStoresDetailsShowItsOpeningHoursAndWhenItNextOpensOrCloses() {
        openDetails("0042")
        val hours = { fr.valtavik.fidelite.android.shownView(activity!!.get().window.decorView, "8h30 - 20h00") }
        waitFor { hours() != null }
        assertTrue(hours() != null)
        // the line under the address, below the window's bottom, brought into sight by a finger's swipe: the hour at
        // which the store (open 8h30 - 20h00) next opens or closes, read whole in the window
        val status = fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById<android.widget.TextView>(R.id.storeIsOpenWording)?.takeIf { it.text.isNotEmpty() } } as android.widget.TextView
        assertTrue(status.text.toString(), Regex(".*\\b(8h30|20h00)\\b.*").matches(status.text))
        assertTrue("the status line is not whole in sight", fr.valtavik.fidelite.android.wholeInSight(status))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aStoresDetailsOpenItsCatalogues() {
        openDetails("0042")
        fr.valtavik.fidelite.android.touch(activity!!.get().findViewById(R.id.catalogContainer))
        waitFor { (SKRootStack.screens.last() as? CatalogsScreen)?.catalogList?.pages?.size == 2 }
        assertTrue((SKRootStack.screens.last() as CatalogsScreen).catalogList.pages[1].screen is CatalogPresenter)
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

    @Test
    fun theStoreLinkSaysThatMyFavouriteStoreHasNoCatalogue() {
        saveSession()
        runBlocking { rootState.connectedState.let { (it as ConnectedState).storeBusiness.makeStoreFavorite("0043") } }
        activity = launchApp()
        activity!!.get().featureInitializer!!.onNewLink(Uri.parse("https://app.example.com/x/Open%20store%20action"))
        val home = { ((SKRootStack.screens.last() as MainScreen).homeSection.screen as TabStackScreen).stack.screens.last() }
        waitFor { (home() as? CatalogsScreen)?.catalogList?.pages?.size == 2 }
        assertTrue((home() as CatalogsScreen).catalogList.pages[1].screen is app.catalog.StyledTitleItem)
    }
    /** Taps the shown view whose text is [text]: its text or the first parent that takes taps. */
    private fun tap(text: String) {
        fun View.withText(): View? = when {
            this is android.widget.TextView && this.text.toString() == text -> this
            this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText() }
            else -> null
        }
        var view = activity!!.get().window.decorView.withText()!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theHomeTabsBannerRatesMyLastVisitedStoreWithAComment() {
        rateMyLastVisitNineWithAComment()
        val status = { runBlocking { connectedState.pollRepository.statusCache.get(null) } }
        waitFor { status() is fr.valtavik.fidelite.model.models.review.PollStatus.Sent }
        assertEquals(9, (status() as fr.valtavik.fidelite.model.models.review.PollStatus.Sent).note)
        assertEquals("Caisses rapides", ((server.data["poll_answers"] as List<*>).last() as Map<*, *>)["comment"])
        waitFor { SKRootStack.screens.last() is MainScreen }
        assertTrue(SKRootStack.screens.last() is MainScreen)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aFingerOnAStoresCardsMoreInfoOpensItsDetails() {
        select(openMap(), "0043")
        val moreInfo = fr.valtavik.fidelite.android.shownView(activity!!.get().window.decorView, activity!!.get().getString(R.string.button_label_more_info))
        fr.valtavik.fidelite.android.touch(moreInfo!!)
        waitFor { SKRootStack.screens.last() is StoreMapViewModel }
        assertEquals("0043", (SKRootStack.screens.last() as StoreMapViewModel).storeId)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aStoresCatalogueOpensAtItsAddressOnTheServer() {
        openCatalogues()
        val catalogue = { fr.valtavik.fidelite.android.shownView(activity!!.get().window.decorView, "Catalogue de la semaine") }
        fr.valtavik.fidelite.android.touch(activity!!.get().window.decorView.tabs()!!.getTabAt(1)!!.view)
        waitFor { catalogue() != null }
        fr.valtavik.fidelite.android.touch(catalogue()!!)
        val page = (SKRootStack.screens.last() as CatalogsScreen).catalogList.pages[1].screen as CatalogPresenter
        waitFor { page.urlState.view.openUrl.orEmpty().isNotEmpty() }
        // the address opened answers the store's brochure
        val brochure = kotlinx.serialization.json.Json.parseToJsonElement(java.net.URL(page.urlState.view.openUrl).readText())
        assertEquals("\"CAT-1\"", (brochure as kotlinx.serialization.json.JsonObject)["id"].toString())
    }

    /** The catalogues page of store 0042, opened by a finger on its details' catalogue block. */
    private fun openCatalogues() {
        openDetails("0042")
        fr.valtavik.fidelite.android.touch(activity!!.get().findViewById(R.id.catalogContainer))
        waitFor { (SKRootStack.screens.last() as? CatalogsScreen)?.catalogList?.pages?.size == 2 }
    }

    /** The tab bar that this view holds, or is. */
    private fun View.tabs(): com.google.android.material.tabs.TabLayout? = this as? com.google.android.material.tabs.TabLayout
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).tabs() } }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aStoresCataloguesPageLabelsBothItsTabs() {
        openCatalogues()
        val tabs = activity!!.get().window.decorView.tabs()!!
        // each tab shows its label where a finger touches it
        for (index in 0..1) assertTrue(fr.valtavik.fidelite.android.shownView(tabs.getTabAt(index)!!.view) { it.isNotBlank() } != null)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theCataloguesPagesBackButtonTakesMeBackToTheStore() {
        openCatalogues()
        fr.valtavik.fidelite.android.touch(activity!!.get().findViewById(R.id.backButton))
        waitFor { SKRootStack.screens.last() is StoreMapViewModel }
        assertEquals("0042", (SKRootStack.screens.last() as StoreMapViewModel).storeId)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aFingerOnTheFiltersPagesChipsLeavesTheMapWithTheirStores() {
        val map = openMap()
        val shown = { map.mapViewState.mapPresenter.getMarkers().mapNotNull { it.id }.sorted() }
        waitFor { shown().size == 2 }
        val root = { activity!!.get().window.decorView }
        // each chip's text (the geant and all store types, then a service) and the stores that the map keeps
        for ((chip, stores) in listOf(R.string.store_filter_label_store_geant to listOf("0043"), R.string.store_filter_label_store_all to listOf("0042", "0043"), null to listOf("0042"))) {
            fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.shownView(root(), app.factory.analyticsTracker.storeListButton)!!)
            val text = chip?.let { activity!!.get().getString(it) } ?: "Scan Express"
            waitFor { fr.valtavik.fidelite.android.shownView(root(), text) != null }
            fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.shownView(root(), text)!!)
            idle()
            // the page's validation: its back button hands the chosen filters to the map
            fr.valtavik.fidelite.android.touch((root().findViewById<View>(R.id.storeType).parent as View).findViewById(R.id.leftButton))
            waitFor { shown() == stores }
            assertEquals(stores, shown())
        }
    }

    /** The map's place search field, [text] typed in it by a finger. */
    private fun typeInPlaceSearch(text: String): android.widget.EditText {
        val field = activity!!.get().findViewById<android.widget.EditText>(R.id.searchField)
        fr.valtavik.fidelite.android.touch(field)
        field.setText(text)
        return field
    }

    /** The labels that the place search lists under its field. */
    private fun placeSuggestions(): List<String> = activity!!.get().findViewById<android.view.ViewGroup>(R.id.searchSuggestions).let { box ->
        if (!box.isShown) emptyList() else (0 until box.childCount).map { (box.getChildAt(it) as android.widget.TextView).text.toString() }
    }

    /** Where the map's last camera move goes: the move run on a map whose camera factory tells its place. */
    private fun cameraTarget(map: StoreMapScreen2): com.google.android.gms.maps.model.LatLng? {
        var target: com.google.android.gms.maps.model.LatLng? = null
        fun <T> standIn(type: Class<T>, call: (String, Array<Any?>?) -> Any?): T =
            type.cast(java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> call(method.name, args) })
        com.google.android.gms.maps.CameraUpdateFactory.zza(standIn(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate::class.java) { name, args ->
            if (name == "newLatLngZoom") target = args!![0] as com.google.android.gms.maps.model.LatLng
            com.google.android.gms.dynamic.ObjectWrapper.wrap(name)
        })
        val move = (map.mapViewState.mapPresenter as presenter.MapPresenter).cameraMoves.data ?: return null
        move(com.google.android.gms.maps.GoogleMap(standIn(com.google.android.gms.maps.internal.IGoogleMapDelegate::class.java) { _, _ -> null }))
        return target
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aTownTypedInThePlaceSearchListsItsPlacesAndOneTouchedMovesTheMapThere() {
        val map = openMap()
        typeInPlaceSearch("Saint-Étienne")
        waitFor { placeSuggestions().isNotEmpty() }
        assertEquals(listOf("Saint-Étienne (42000)", "Saint-Étienne (42100)"), placeSuggestions())
        fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.shownView(activity!!.get().window.decorView, "Saint-Étienne (42100)")!!)
        val there = com.google.android.gms.maps.model.LatLng(45.424, 4.392)
        waitFor { cameraTarget(map) == there }
        assertEquals(there, cameraTarget(map))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aPlaceSearchTextThatMatchesNoPlaceListsNone() {
        openMap()
        val field = typeInPlaceSearch("Lyon")
        waitFor { placeSuggestions().isNotEmpty() }
        assertEquals(listOf("Lyon (69001)"), placeSuggestions())
        field.append("x")
        waitFor { placeSuggestions().isEmpty() }
        assertEquals(emptyList<String>(), placeSuggestions())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePlaceSearchsClearButtonEmptiesTheField() {
        openMap()
        val field = typeInPlaceSearch("Lyon")
        fr.valtavik.fidelite.android.touch(activity!!.get().findViewById(R.id.clearButton))
        idle()
        assertEquals("", field.text.toString())
    }

    /** My last visit (at the store 0043, whose code isn't the poll's id) rated 9 from the home tab's banner, its comment sent. */
    private fun rateMyLastVisitNineWithAComment() {
        (server.users().first { it["email"] == "marie.durand@example.com" }["transactions"] as List<*>).forEach { it.m()["storeCode"] = "0043" }
        saveSession()
        activity = launchApp()
        val home = ((SKRootStack.screens.last() as MainScreen).homeSection.screen as TabStackScreen).stack
        val banner = (home.screens.first() as app.offers4.PromosViewModel).reviewBanner
        waitFor { banner.productName.isNotEmpty() }
        tap(banner.productName)
        assertTrue(SKRootStack.screens.last() is review.StoreReviewScreen)
        // the notes' list shows the first ones: the user scrolls to the 9
        (SKRootStack.screens.last() as review.StoreReviewScreen).notes.scrollToPosition(9)
        idle()
        tap("9")
        // the note goes on to the comment screen, whose send button sends both
        assertTrue(SKRootStack.screens.last() is review.ReviewAddCommentScreen)
        val root = activity!!.get().window.decorView
        fun View.editText(): android.widget.EditText? = this as? android.widget.EditText
            ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).editText() } }
        // the comment's row, which ends below a phone's window under the note's form: brought whole into sight by a finger's swipe, its field touched and typed in
        val reason = root.findViewById<View>(R.id.reason)
        fr.valtavik.fidelite.android.swipedTo { reason.findViewById(R.id.tvTopLeftLabel) }
        assertTrue("the comment's row is not whole in sight", fr.valtavik.fidelite.android.wholeInSight(reason))
        fr.valtavik.fidelite.android.typeIn(reason.editText()!!, "Caisses rapides")
        root.findViewById<View>(R.id.sendBtn).performClick()
    }

    /** A 9 sent with its comment: the home tab offers to rate the store on Google, its button opens the review's link, its close icon touched by a finger closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aNineSentOffersToRateTheStoreOnGoogleUntilItsCloseIconIsTouched() {
        rateMyLastVisitNineWithAComment()
        val popin = { org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(R.id.closeImg) } }
        waitFor { popin() != null }
        // its close icon shows with a size that a finger can touch
        val close = popin()
        assertTrue(close != null && close.width > 0 && close.height > 0)
        // the review's Google rating link, which a browser opens
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.example/rate/0042"))
        shadowOf(activity!!.get().packageManager).addResolveInfoForIntent(link, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        fr.valtavik.fidelite.android.touch(close!!.rootView.findViewById(R.id.googleRatingBtn))
        val started = shadowOf(activity!!.get())
        waitFor { started.peekNextStartedActivity() != null }
        assertEquals(link.data, started.nextStartedActivity.data)
        fr.valtavik.fidelite.android.touch(close)
        waitFor { popin() == null }
        assertEquals(null, popin())
    }

    /**
     * A store's call button touched twice 0.3 s apart, as a finger's double tap, dials once; touched again once its half
     * second has passed, it dials again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aStoresCallButtonTouchedTwiceWithinHalfASecondDialsOnce() {
        openDetails("0043")
        shadowOf(activity!!.get().application).grantPermissions(Manifest.permission.CALL_PHONE)
        val details = SKRootStack.screens.last() as StoreMapViewModel
        val call = fr.valtavik.fidelite.android.swipedTo { (details.getProgressComponent().view as tech.skot.core.components.SKComponentViewProxy<*>).shownView?.view }
        val started = shadowOf(activity!!.get())
        fun dialled(): Int {
            waitFor { started.peekNextStartedActivity() != null }
            idle()
            return generateSequence { started.nextStartedActivity }.count { it.action == Intent.ACTION_DIAL }
        }
        fr.valtavik.fidelite.android.touch(call)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        fr.valtavik.fidelite.android.touch(call)
        assertEquals(1, dialled())
        fr.valtavik.fidelite.android.touch(call)
        assertEquals(1, dialled())
    }

    @Test
    fun aStoreUnknownToTheAppLeavesTheCardBoundAndShown() {
        val map = openMap()
        select(map, "0043")
        runBlocking { map.storeCard.setStore("9999") }
        assertEquals("9999", map.storeCard.storeId)
        assertTrue(activity!!.get().findViewById<View>(R.id.btnmoreInfo).isShown)
    }
}
