package app.onboarding

import android.location.LocationManager
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.fidelity.stores.StoreMapScreen2
import app.network.startStubApi
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tech.skot.core.components.SKRootStack

/**
 * The onboarding from the app's start with a saved session (its pop-ins one after another), and its choices as the
 * session's businesses send them to the stub API: the newsletter and a sponsor's code.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private val root = runBlocking { restoreState() }.also { rootState = it }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    /** Idles the app until [done] (what the onboarding shows comes from the stub API on other threads). */
    private fun waitFor(done: () -> Boolean) = fr.valtavik.fidelite.android.waitUntil(done = done)

    /** The first open's pop-ins: a favourite store, closed without one, then the notifications. */
    private fun openTheNotifications() = run {
        saveSession()
        // The device's location is off: the notifications pop-in asks for it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        activity = launchApp()
        val popins = (SKRootStack.screens.last() as MainScreen).popinNavigator
        waitFor { popins.shownScreen is FavoriteStoreViewModel }
        assertTrue(popins.shownScreen is FavoriteStoreViewModel)
        // Closed without a store: the notifications come next.
        popins.dismiss()
        waitFor { popins.shownScreen is SponsorshipDialogModel }
        popins
    }

    @Test
    fun theFirstOpenOffersAFavouriteStoreThenTheNotifications() {
        assertTrue(openTheNotifications().shownScreen is SponsorshipDialogModel)
    }

    @Test
    fun aMemberOffTheNewsletterIsOfferedItThenAFavouriteStoreOnTheMap() {
        saveSession()
        runBlocking { rootState.connected!!.userBusiness.setNewsLetterOptIn(false) }
        activity = launchApp()
        val popins = (SKRootStack.screens.last() as MainScreen).popinNavigator
        waitFor { popins.shownScreen is PopinNewsLetter }
        // Subscribed: a favourite store comes next.
        (popins.shownScreen as PopinNewsLetter).loadingForm.view.onTap?.invoke()
        waitFor { popins.shownScreen is FavoriteStoreViewModel }
        // Choosing one opens the store map.
        (popins.shownScreen as FavoriteStoreViewModel).getStatusSignal().view.onTap?.invoke()
        waitFor { SKRootStack.screens.last() is StoreMapScreen2 }
        assertTrue(SKRootStack.screens.last() is StoreMapScreen2)
    }

    private suspend fun logIn() = root.accountBM.connect("marie.durand@example.com", "Fidelite2024!")

    @Test
    fun theNewsletterChoiceIsKeptOnTheAccount() = runBlocking {
        logIn()
        val user = root.connected!!.userBusiness
        user.setNewsLetterOptIn(false)
        assertEquals(false, user.meStateFlow.update().optInNewsLetter)
    }

    @Test
    fun aSponsorsCodeIsTakenOnceAndOnlyWhenItNamesAMember() = runBlocking {
        logIn()
        val sender = SponsorshipCodeSender(coroutineContext, root.connected!!)
        assertThrows(KbResponseException::class.java) { runBlocking { sender.sendCode("NOBODY") } }
        sender.sendCode("PAUL77")
        val again = assertThrows(KbResponseException::class.java) { runBlocking { sender.sendCode("PAUL77") } }
        assertEquals(400, again.statusCode())
    }

    /** The newsletter's close icon, then the notifications' one, touched as a finger does: each pop-in closes, unanswered, and the next one comes. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theNewsletterAndNotificationsCloseIconsCloseTheirPopins() {
        saveSession()
        runBlocking { rootState.connected!!.userBusiness.setNewsLetterOptIn(false) }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        activity = launchApp()
        val popins = (SKRootStack.screens.last() as MainScreen).popinNavigator
        // the shown pop-in's close icon, which shows with a size that a finger can touch
        fun touchClose() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOf { it.findViewById<android.view.View>(fr.valtavik.fidelite.R.id.btnClose) }
            .also { assertTrue(it.width > 0 && it.height > 0) }.let { fr.valtavik.fidelite.android.touch(it) }
        waitFor { popins.shownScreen is PopinNewsLetter }
        touchClose()
        waitFor { popins.shownScreen is FavoriteStoreViewModel }
        assertEquals(false, runBlocking { rootState.connected!!.userBusiness.meStateFlow.update().optInNewsLetter })
        popins.dismiss()
        waitFor { popins.shownScreen is SponsorshipDialogModel }
        touchClose()
        waitFor { popins.shownScreen !is SponsorshipDialogModel }
        assertTrue(popins.shownScreen !is SponsorshipDialogModel)
    }

    /** The notifications pop-in's "later", touched as a finger does: the pop-in closes, unanswered. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theNotificationsLaterClosesTheirPopin() {
        val popins = openTheNotifications()
        fr.valtavik.fidelite.android.touch(org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOf { it.findViewById<android.view.View>(fr.valtavik.fidelite.R.id.tvNotificationsLater) })
        waitFor { popins.shownScreen !is SponsorshipDialogModel }
        assertTrue(popins.shownScreen !is SponsorshipDialogModel)
    }
}
