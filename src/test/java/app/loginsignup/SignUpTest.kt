package app.loginsignup

import app.cache.CacheDefaults
import app.network.startStubApi
import fr.valtavik.fidelite.model.models.user.UserInfos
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
import results.ActivationResult
import results.ConnectResult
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
    fun anAccountCreatedWithAnEmailOpensItsSessionAtItsFirstLogIn() = runBlocking {
        val infos = UserInfos(email = "lea.petit@example.com", password = "Nouveau2024!", firstName = "Léa", name = "Petit",
            birthDate = LocalDate(1995, 2, 3), phoneNumber = null)
        root.accountBM.createAccount(infos, null)
        assertTrue(root.accountBM.checkLoginAlreadyUsed("lea.petit@example.com"))
        // Its first log-in finishes the sign-up, which opens the session.
        val firstLogIn = root.accountBM.connect("lea.petit@example.com", "Nouveau2024!") as ConnectResult.MigrationRequired
        assertTrue(root.accountBM.finalizeSignUp(firstLogIn.data) is ActivationResult.Success)
        assertEquals(firstLogIn.data.id, root.connected?.userId)
    }

    @Test
    fun aForgottenPasswordIsResetOnlyForAKnownLogin() = runBlocking {
        assertTrue(root.accountBM.resetPassword("marie.durand@example.com") is ResetResult.Done)
        assertEquals(ResetResult.NotFound, root.accountBM.resetPassword("nobody@example.com"))
    }

    @Test
    fun aLoyaltyCardAccountIsFoundWithItsHoldersBirthDateAndActivated() = runBlocking {
        assertEquals(VerifyResult.Invalid, root.accountBM.verifySubscription("2000000000022", LocalDate(1991, 1, 1)))
        val found = root.accountBM.verifySubscription("2000000000022", LocalDate(1990, 11, 3)) as VerifyResult.ToActivate
        val infos = UserInfos(email = "paul.martin@example.com", password = "Carte2024!", firstName = "Paul", name = "Martin",
            birthDate = LocalDate(1990, 11, 3), phoneNumber = null)
        assertEquals(found.account.id, root.accountBM.createAccount(infos, found.account))
        assertEquals(VerifyResult.Activated, root.accountBM.verifySubscription("2000000000022", LocalDate(1990, 11, 3)))
    }
}
