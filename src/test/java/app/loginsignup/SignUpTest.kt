package app.loginsignup

import app.cache.CacheDefaults
import app.network.startStubApi
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ResetResult
import results.VerifyResult

/**
 * The sign-up and log-in help steps as the account business runs them against the stub API: the
 * email check, the forgotten password, and a loyalty card found with its holder's birth date.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val server = startStubApi()
    private val root = runBlocking { restoreState() }.also { rootState = it }

    @After
    fun stop() = runBlocking { CacheDefaults.database().clear(); server.stop() }

    @Test
    fun theEmailCheckTellsAnAccountsEmailFromAFreeOne() = runBlocking {
        assertTrue(root.accountBM.checkLoginAlreadyUsed("marie.durand@example.com"))
        assertFalse(root.accountBM.checkLoginAlreadyUsed("nobody@example.com"))
    }

    @Test
    fun aForgottenPasswordIsResetOnlyForAKnownLogin() = runBlocking {
        assertTrue(root.accountBM.resetPassword("marie.durand@example.com") is ResetResult.Done)
        assertEquals(ResetResult.NotFound, root.accountBM.resetPassword("nobody@example.com"))
    }

    @Test
    fun aLoyaltyCardToActivateIsFoundOnlyWithItsHoldersBirthDate() = runBlocking {
        assertTrue(root.accountBM.verifySubscription("2000000000022", LocalDate(1990, 11, 3)) is VerifyResult.ToActivate)
        assertEquals(VerifyResult.Invalid, root.accountBM.verifySubscription("2000000000022", LocalDate(1991, 1, 1)))
    }
}
