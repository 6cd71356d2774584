package com.lorveria

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.preference.PreferenceManager
import android.view.View
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.factory.analyticsTracker
import app.factory.strings
import app.loginsignup.LoginSignUpPresenter
import app.loginsignup.LoginSignUpScreen
import app.network.useApiAt
import app.tabbar.SimpleTabModel
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.shownView
import kotlinx.coroutines.runBlocking
import tech.skot.core.components.SKRootStack
import app.report.ErrorManager
import app.report.ErrorReport
import com.lorveria.cmp.view.CmpWebViewActivity
import com.lorveria.geodata.places.SPTPlaceCallbackConfig
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.locServices.LocationReceiver
import com.lorveria.permissions.model.LocPermServerConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import remoteconfig.RemoteParameters
import stubserver.l
import stubserver.m
import stubserver.tcString

/** The consent and location SDK as the app starts it, against the stub server on this machine. */
@RunWith(RobolectricTestRunner::class)
class ConsentSdkTest {
    private lateinit var app: android.app.Application

    @Before
    fun setUp() {
        app = freshSdk()
    }

    /** A TC string as a CMP stores it: vendor 435 (the SDK) and the given purposes consented. */
    private fun storeTcString(vararg purposes: Int) {
        val page = mapOf("language" to "FR", "publisher_cc" to "FR", "cmp_id" to 300, "cmp_version" to 2,
            "vendor_list_version" to 48, "vendors" to mutableListOf<Any?>(435), "purposes" to purposes.toMutableList(),
            "special_features" to mutableListOf<Any?>(1))
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", tcString(page, true)).commit()
    }

    @Test
    fun initRegistersTheDevice() {
        LorveRia.init(app, "key", "name")
        await("the device's registration") { registeredDevice(app) != null }
        assertEquals("and", registeredDevice(app)!!["os"])
        assertTrue(LorveRia.isActivated(app))
    }

    @Test
    fun initWithMigrationKeepsTheConsentsGivenBefore() {
        LorveRia.initWithMigration(app, LorveRia.LocationRequestMode.onDemand, LorveRia.CmpMode.onDemand, "key", "name", null,
            JSONObject("""{"435": true}"""), JSONObject("""{"geodata": false}"""))
        val list = JSONObject(ProximityKitSetup.proximityManager!!.cmpManager.cmpState.consentsList!!)
        assertEquals("435", list.getJSONArray("vendors").getJSONObject(0).getString("spt_id"))
        assertFalse(list.getJSONArray("purposes").getJSONObject(0).getBoolean("consent"))
    }

    @Test
    fun initLoadsTheRemoteParameters() {
        LorveRia.init(app, "key", "name")
        await("the remote settings") { SharedPrefHelper.retrieveObject(app, LocPermServerConfig::class.java, "SPTGpsServerConfig") != null }
        assertEquals(3, SharedPrefHelper.retrieveObject(app, LocPermServerConfig::class.java, "SPTGpsServerConfig")!!.firstAskLimit)
        assertEquals(10, RemoteParameters(app).featureStore.preferences.getInt("LOCATIONS_POST_BATCH_SIZE", 0))
    }

    @Test
    fun consentScreenShowsAndItsAnswerIsStored() {
        val events = mutableListOf<String>()
        val handler = object : LorveRia.CMPEventsHandler {
            override fun onCMPDisplay() { events += "display" }
            override fun onCMPCompletion(success: Boolean, error: Error?) { events += "completion $success" }
            override fun onCMPSettingsDisplay() { events += "settings" }
            override fun onCMPSettingsClose() {}
            override fun onCMPConsentsChanged() { events += "changed" }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the app's consent action does it: init on demand, then ask for the screen.
        LorveRia.init(activity, LorveRia.LocationRequestMode.onDemand, LorveRia.CmpMode.onDemand, handler)
        LorveRia.startCmp(activity)
        var started: Intent? = null
        await("the consent screen") { started = shadowOf(activity).nextStartedActivity; started != null }
        val screen = Robolectric.buildActivity(CmpWebViewActivity::class.java, started).setup().get()
        assertEquals(listOf("display"), events)
        answerPage(screen, accept = true)
        await("the server's answer to the consents") { "changed" in events }
        assertTrue(screen.isFinishing)
        assertTrue(LorveRia.getSinglespotConsent(app))
        assertTrue(LorveRia.getGeoDataConsent(app))
        assertTrue(LorveRia.isConsentGivenForCustomPurpose(app, "purpose_offers_nearby"))
        assertEquals("accept", registeredDevice(app)!!["consent_event"])
        assertTrue("completion true" in events)
        // The settings screen opens on demand once consent is given.
        assertTrue(LorveRia.openCMPSettings(activity))
        assertEquals(CmpWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The consent screen that [activity] starts next. */
    private fun next(activity: Activity): Intent? {
        var started: Intent? = null
        await("the consent screen") { started = shadowOf(activity).nextStartedActivity; started?.component?.className == CmpWebViewActivity::class.java.name }
        return started
    }

    /** The app's own consent action: the log-in page shows the consent screen, the preferences its settings. */
    @Test
    fun theAppShowsTheConsentScreenAtTheLogInAndItsSettingsInThePreferences() {
        useApiAt(SdkServer.server.url)
        SKRootStack.replaceStack(emptyList())
        val app1 = launchApp()
        try {
            assertTrue(SKRootStack.screens.last() is LoginSignUpScreen)
            val screen = Robolectric.buildActivity(CmpWebViewActivity::class.java, next(app1.get())).setup()
            answerPage(screen.get(), accept = true)
            // the device registered, then its consents sent with the next registration
            await("the consents on the server") { registeredDevice(app)?.get("consent_event") == "accept" }
            assertTrue(LorveRia.getGeoDataConsent(app))
            // the TC string of that answer, which the app reads when the consents change
            assertTrue(LorveRia.isConsentGivenForIABVendor(app, 435) && LorveRia.isConsentGivenForIABPurpose(app, 9))
            screen.pause().stop().destroy()
            // logged in from the log-in page, the account tab's preferences show the consent settings
            (SKRootStack.screens.last() as LoginSignUpScreen).loginButton.view.onTap!!()
            await("the log-in form") { SKRootStack.screens.last() is LoginSignUpPresenter }
            val form = SKRootStack.screens.last() as LoginSignUpPresenter
            form.loginField.input.text = "marie.durand@example.com"
            form.passwordField.input.text = "Fidelite2024!"
            form.connectButton.view.onTap!!()
            await("the tabs") { SKRootStack.screens.last() is MainScreen }
            val tabs = SKRootStack.screens.last() as MainScreen
            (tabs.accountSection.content.view as SimpleTabModel).onTap()
            val root = app1.get().window.decorView
            await("the account menu") { shownView(root, strings.accountPreferencesLink) != null }
            var row = shownView(root, strings.accountPreferencesLink)!!
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            await("the preferences") { shownView(root, analyticsTracker.getPersonalDataTitle()) != null }
            (shownView(root, analyticsTracker.getPersonalDataTitle())!!.parent as View).performClick()
            next(app1.get())
        } finally {
            app1.pause().stop().destroy()
            SKRootStack.replaceStack(emptyList())
            runBlocking { CacheDefaults.database().clear() }
        }
    }

    /**
     * Started by the app's consent action with a location permission held, the SDK loads its remote parameters, sends
     * an error stored before, asks the device for location updates and uploads the fixes that these bring; at the
     * app's next start it reports that upload.
     */
    @Test
    fun theAppsSdkLoadsItsParametersSendsErrorsAndUploadsAndReportsTheDevicesFixes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ErrorManager(app).storeError(app, ErrorReport("Android Test", "stored at the last run", "trace", null))
        useApiAt(SdkServer.server.url)
        SKRootStack.replaceStack(emptyList())
        var app1 = launchApp()
        try {
            Robolectric.buildActivity(CmpWebViewActivity::class.java, next(app1.get())).setup().also { answerPage(it.get(), accept = true) }
                .pause().stop().destroy()
            await("the device's registration") { registeredDevice(app) != null }
            val sptId = registeredDevice(app)!!["sptId"]
            await("the remote parameters") { RemoteParameters.getInstance(app).featureStore.preferences.contains("LOCATIONS_POST_BATCH_SIZE") }
            await("the error report") { SdkServer.data.errors.any { it.m()["sptId"] == sptId && it.m()["message"] == "stored at the last run" } }
            val device = shadowOf(app.getSystemService(LocationManager::class.java))
            val updates = device.getLocationUpdatePendingIntents(LocationManager.NETWORK_PROVIDER).single()
            // the device's fixes, one a minute, through the SDK's own request; a batch of ten is uploaded
            repeat(10) { updates.send(app, 0, locationIntent(45.7640, 4.8357 + it / 1000.0, it * 60_000L)) }
            await("the uploaded fixes") { SdkServer.data.events["locations"]?.count { it.m()["sptId"] == sptId } == 10 }
            // at the app's next start, the SDK sends the report of that upload
            app1.pause().stop().destroy()
            freshSdk()
            SKRootStack.replaceStack(emptyList())
            app1 = launchApp()
            await("the data report") { registeredDevice(app)?.get("reports") != null }
            assertEquals(10L, registeredDevice(app)!!["reports"].l()[0].m()["nbEvents"])
        } finally {
            app1.pause().stop().destroy()
            SKRootStack.replaceStack(emptyList())
            runBlocking { CacheDefaults.database().clear() }
        }
    }

    @Test
    fun tcStringPurposesAndVendorsAreRead() {
        storeTcString(1, 9)
        assertTrue(LorveRia.isConsentGivenForIABPurpose(app, 9))
        assertFalse(LorveRia.isConsentGivenForIABPurpose(app, 2))
        assertTrue(LorveRia.isConsentGivenForIABVendor(app, 435))
        assertFalse(LorveRia.isConsentGivenForIABVendor(app, 434))
        assertTrue(LorveRia.isIABSpecialFeatureOptedIn(app, 1))
    }

    @Test
    fun geoConsentsAreSetBeforeAndAfterInit() {
        // Before init the value waits; init applies it.
        assertFalse(LorveRia.setGeoMediaConsent(app, true))
        LorveRia.init(app, "key", "name")
        assertTrue(LorveRia.getGeoMediaConsent(app))
        assertFalse(LorveRia.getGeoDataConsent(app))
        assertTrue(LorveRia.setGeoDataConsent(app, true))
        assertTrue(LorveRia.getGeoDataConsent(app))
    }

    @Test
    fun locationPermissionIsAskedOnceInItsInterval() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LorveRia.init(activity, LorveRia.LocationRequestMode.serverBased, LorveRia.CmpMode.notCmp, "key", "name")
        assertTrue(LorveRia.requestLocationPermissions(activity))
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // A second prompt waits for the retry interval.
        assertFalse(LorveRia.requestLocationPermissions(activity))
    }

    @Test
    fun backgroundPermissionDialogAnswersReachTheServer() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LorveRia.init(activity, LorveRia.LocationRequestMode.onDemand, LorveRia.CmpMode.notCmp, "key", "name")
        await("the device's registration") { registeredDevice(app) != null }
        // On demand, the SDK's dialog explains the background permission first.
        assertTrue(LorveRia.requestBackgroundLocPermission(activity))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val sptId = registeredDevice(app)!!["sptId"]
        await("the refusal and the location status on the server") {
            SdkServer.data.locationRequests.values.any { it["sptId"] == sptId && it["locationStatus"] != null }
        }
        val request = SdkServer.data.locationRequests.values.first { it["sptId"] == sptId }
        assertEquals(false, request["acceptedPrepopup"])
        assertEquals("WHEN_IN_USE", request["locationStatus"])
    }

    @Test
    fun locationAtHomeSendsTheEnterHomeCallback() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        LorveRia.init(app, "key", "name")
        @Suppress("DEPRECATION")
        SPTTestPlacesCallbacks.setHomePlaceAtLatLong(app, 48.8566, 2.3522)
        LorveRia.setEnterHomeCallback(app, SPTPlaceCallbackConfig.Builder().setPlaceId(1).build())
        val received = mutableListOf<Intent>()
        LorveRia.registerPlaceBroadcastReceiver(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent }
        })
        LocationReceiver().onReceive(app, locationIntent(48.8567, 2.3523))
        await("the place callback") { received.isNotEmpty() }
        assertEquals(SPTPlaceCallbackConfig.PlaceType.HOME, received[0].getSerializableExtra("spt_type"))
        assertEquals(SPTPlaceCallbackConfig.PlaceTransition.ENTER, received[0].getSerializableExtra("spt_transition"))
        assertTrue(LorveRia.isAtHome(app))
        assertTrue(LorveRia.isHomePlaceAvailable(app))
    }
}

/** When the consent screen shows again at launch: only for a new page version, after enough launches. */
@RunWith(RobolectricTestRunner::class)
class CmpRetryRulesTest {
    private val page = SdkServer.data.config["consent_page"].m()

    private fun launch(handler: LorveRia.CMPEventsHandler): Activity {
        freshSdk()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LorveRia.init(activity, LorveRia.LocationRequestMode.onDemand, LorveRia.CmpMode.atLaunch, handler)
        return activity
    }

    @Test
    fun screenReturnsOnlyForANewPageAfterEnoughLaunches() {
        val completions = mutableListOf<Boolean>()
        val handler = object : LorveRia.CMPEventsHandler {
            override fun onCMPDisplay() {}
            override fun onCMPCompletion(success: Boolean, error: Error?) { completions += success }
            override fun onCMPSettingsDisplay() {}
            override fun onCMPSettingsClose() {}
            override fun onCMPConsentsChanged() {}
        }
        val (id, minLaunches) = page["id"] to page["min_launches"]
        try {
            var activity = launch(handler)
            var started: Intent? = null
            await("the consent screen at launch") { started = shadowOf(activity).nextStartedActivity; started != null }
            val screen = Robolectric.buildActivity(CmpWebViewActivity::class.java, started).setup().get()
            answerPage(screen, accept = false)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            completions.clear()
            // Same page: not shown again, the launch completes without it.
            activity = launch(handler)
            await("the launch's completion") { completions.isNotEmpty() }
            assertEquals(listOf(false), completions)
            assertEquals(null, shadowOf(activity).nextStartedActivity)
            // A new page version shows once the launches since the last display (two so far, the
            // next one the third) reach the minimum.
            page["id"] = "fidelite-cmp-2025-01"
            page["min_launches"] = 3L
            launch(handler)
            await("the second launch's completion") { completions.size == 2 }
            activity = launch(handler)
            await("the consent screen for the new page") { shadowOf(activity).nextStartedActivity != null }
        } finally {
            page["id"] = id
            page["min_launches"] = minLaunches
        }
    }
}
