package app.actions

import android.app.KeyguardManager
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.provider.Settings
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import fr.valtavik.fidelite.android.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

// The platform actions, each run from an activity of the app, and the system screen that it starts.
@RunWith(RobolectricTestRunner::class)
class PlatformActionsTest {
    private val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
    private val activity = controller.get()
    private val root = ConstraintLayout(activity)
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    @After
    fun close() { controller.pause().stop().destroy() }

    @Test
    fun actionsStartTheirSystemScreens() {
        ContactActionsImpl(activity, root).onAddressSelected("0102030405")
        started()!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:0102030405", it.dataString) }
        SettingsActionsImpl(activity, root).onCancel()
        started()!!.let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action)
            assertEquals("package:fr.valtavik.fidelite", it.dataString)
        }
        StoreActionsImpl(activity, LinearLayout(activity)).onFinish()
        assertEquals("https://play.google.com/store/apps/details?id=fr.valtavik.casinodrive", started()!!.dataString)
        WifiActionsImpl(activity, root).onRetry()
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, started()!!.action)
        val share = ShareIntentHandler(activity, root)
        share.onItemSelected("Mon code: ABC")
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("Mon code: ABC", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        share.onItemRemoved("ABC")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("ABC", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun externalUrlOpensOnlyWhenAnAppTakesIt() {
        val url = "https://example.com/offre"
        val external = ExternalActionsImpl(activity, root)
        external.onInputSubmitted(url)
        assertNull(started())
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "Browser" } },
        )
        external.onInputSubmitted(url)
        assertEquals(url, started()!!.dataString)
    }

    @Test
    fun biometricCheckNeedsASecureDeviceAndABiometric() {
        val results = mutableListOf<Boolean>()
        val check = BiometricAuthenticator(activity, root)
        val biometrics = Shadow.extract<ShadowBiometricManager>(
            activity.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
        check.checkCanAuthenticate { results += it }
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        biometrics.setCanAuthenticate(false)
        check.checkCanAuthenticate { results += it }
        biometrics.setCanAuthenticate(true)
        check.checkCanAuthenticate { results += it }
        assertEquals(listOf(false, false, true), results)
    }
}
