package fr.valtavik.fidelite.android

import android.content.Intent
import android.net.Uri
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.dashboard.SplashScreen
import app.loginsignup.LoginSignUpScreen
import app.network.startStubApi
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/**
 * The app started as the launcher starts it: the splash, then the log-in screen or, with a saved session, the tabs;
 * the links that come to it afterwards: one that the tabs take, and one that none does, which brings it back to its root.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    // no saved session: a new install's empty cache (an earlier test's app may have saved its state after its clear)
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()); runBlocking { CacheDefaults.database().clear() } }

    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun start(): ActivityController<RootActivity> = launchApp().also { activity = it }

    @Test
    fun withoutASavedSessionTheAppStartsOnTheLogInScreen() {
        start()
        assertTrue(SKRootStack.screens.last() is LoginSignUpScreen)
    }

    /** A link that comes to the running activity, as its onNewIntent hands it on. */
    private fun open(controller: ActivityController<RootActivity>, link: String) {
        controller.get().featureInitializer!!.onNewLink(Uri.parse(link))
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    @Test
    fun withASavedSessionTheAppStartsOnTheTabs() {
        saveSession()
        start()
        assertTrue(SKRootStack.screens.last() is MainScreen)
    }

    @Test
    fun aDeepLinkToTheCardsTabSelectsItOnTheTabs() {
        saveSession()
        val controller = start()
        val tabs = SKRootStack.screens.last() as MainScreen
        open(controller, "https://app.example.com/x/Cards%20tab%20action")
        assertSame(tabs.cardsSection, tabs.sections.selectedTab)
    }

    @Test
    fun aLinkThatNoScreenTakesBringsTheAppBackToItsRoot() {
        saveSession()
        val controller = start()
        val tabs = SKRootStack.screens.last()
        SKRootStack.push(LoginSignUpScreen())
        open(controller, "https://app.example.com/x")
        assertEquals(listOf(tabs), SKRootStack.screens)
    }
}
