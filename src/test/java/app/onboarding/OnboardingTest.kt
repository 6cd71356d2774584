package app.onboarding

import app.cache.CacheDefaults
import app.network.startStubApi
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding's choices as the session's businesses send them to the stub API: the newsletter and a sponsor's code. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val server = startStubApi()
    private val root = runBlocking { restoreState() }.also { rootState = it }

    @After
    fun stop() = runBlocking { CacheDefaults.database().clear(); server.stop() }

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
}
