package fr.valtavik.fidelite.android

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cache.CacheDefaults
import app.dashboard.SplashScreen
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The stub API's account logged in, its session saved as the app saves it (the next start restores it). */
fun saveSession() = runBlocking {
    // a new install: the persistent cache and the device's key store empty (an earlier test's app kept the same
    // user's cards, PIN verifier and consumer keys there)
    CacheDefaults.persistent().clear()
    AndroidKeyStoreStandIn.install()
    rootState = restoreState()
    rootState.accountBM.connect("marie.durand@example.com", "Fidelite2024!")
    repeat(50) { if (restoreState().connected == null) delay(20) }
}

/** RootActivity started as the launcher starts it, once the splash has gone on to the first screen. */
fun launchApp(): ActivityController<RootActivity> {
    val controller = Robolectric.buildActivity(RootActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
    // the splash waits for the remote config's answer, which comes from another thread
    repeat(100) { if (SKRootStack.screens.lastOrNull().let { it == null || it is SplashScreen }) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
    repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    return controller
}

/** The shown view under [root] whose text is [text], or null. */
fun shownView(root: View, text: String): View? = when {
    !root.isShown -> null
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownView(root.getChildAt(it), text) }
    else -> null
}
