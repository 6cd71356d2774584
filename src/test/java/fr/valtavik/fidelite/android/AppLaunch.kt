package fr.valtavik.fidelite.android

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import app.cache.CacheDefaults
import app.dashboard.SplashScreen
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The stub API's account logged in, its session saved as the app saves it (the next start restores it). */
fun saveSession(): Unit = runBlocking {
    // a new install: the persistent cache and the device's key store empty (an earlier test's app kept the same
    // user's cards, PIN verifier and consumer keys there), and a new process's memory cache (an earlier test's
    // favorite store, kept 15 minutes)
    CacheDefaults.persistent().clear()
    CacheDefaults.memoryOnly().clear()
    AndroidKeyStoreStandIn.install()
    rootState = restoreState()
    rootState.accountBM.connect("marie.durand@example.com", "Fidelite2024!")
    withTimeoutOrNull(WAIT_LIMIT_MS) { while (restoreState().connected == null) delay(20) }
}

/** How long a wait gives the app's work on other threads (the stub API's answers): a busy machine answers slowly. */
const val WAIT_LIMIT_MS = 60_000L

/**
 * Lets the main looper run, [step] ms of its clock a turn, until [done] holds: the app's own delays pass on that clock,
 * the stub API answers from other threads in real time, which the wait gives up to [WAIT_LIMIT_MS] of.
 */
fun waitUntil(step: Long = 100, pause: Long = 50, done: () -> Boolean) {
    val end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(WAIT_LIMIT_MS)
    while (!done() && System.nanoTime() < end) { Thread.sleep(pause); ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS) }
}

/** RootActivity started as the launcher starts it, once the splash has gone on to the first screen. */
fun launchApp(): ActivityController<RootActivity> {
    val controller = Robolectric.buildActivity(RootActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
    // the splash waits for the remote config's answer, which comes from another thread
    waitUntil { SKRootStack.screens.lastOrNull().let { it != null && it !is SplashScreen } }
    repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    return controller
}

/** The shown view under [root] whose text is [text], or null. */
fun shownView(root: View, text: String): View? = shownView(root) { it.toString() == text }

/** The shown text view under [root] whose text [matches], or null. */
fun shownView(root: View, matches: (CharSequence) -> Boolean): View? = when {
    !root.isShown -> null
    root is TextView && matches(root.text) -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownView(root.getChildAt(it), matches) }
    else -> null
}

/** The web page shown under [root]: the title in its bar and the address that its web view loaded. */
fun webPageShown(root: View): List<String?> {
    val page = root.findViewById<android.webkit.WebView>(fr.valtavik.fidelite.R.id.webView)
    return listOf((page.parent as View).findViewById<TextView>(fr.valtavik.fidelite.R.id.tvTitle).text.toString(), org.robolectric.Shadows.shadowOf(page).lastLoadedUrl)
}

/**
 * A finger's tap on [view]: a touch down and up given to its window at the view's middle on the screen, or at ([inX],
 * [inY]) in the view, which reaches whatever shows there (not a view of no size, nor one that another covers); fails
 * where that point is off the window.
 */
fun touch(view: View, inX: Float = view.width / 2f, inY: Float = view.height / 2f) {
    ShadowLooper.idleMainLooper()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + inX
    val y = at[1] + inY
    val window = view.rootView
    check(x >= 0 && y >= 0 && x < window.width && y < window.height) { "$view's point ($x, $y) is off its window (${window.width}x${window.height})" }
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y, 0))
}

/** [text] typed in [field] as a user types: the field touched as a finger touches it, which gives it the focus, then its text set. */
fun typeIn(field: android.widget.EditText, text: String) {
    touch(field)
    org.junit.Assert.assertTrue("$field took no focus", field.hasFocus())
    field.setText(text)
}

/** Whether [view] stands whole in its window's sight, none of its height cut off by a scrolling parent or the window. */
fun wholeInSight(view: View): Boolean = android.graphics.Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }

/** The view that [find] gives once a finger's swipes up its scrolling parent have brought its middle into sight. */
fun swipedTo(find: () -> View?): View {
    // its middle within the part of it that its scrolling parents show
    fun reachable() = ShadowLooper.idleMainLooper().let { find() }?.takeIf { it.isShown }?.let { view ->
        val shown = android.graphics.Rect()
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        view.getGlobalVisibleRect(shown) && shown.contains(at[0] + view.width / 2, at[1] + view.height / 2)
    } == true
    waitUntil { reachable() || run { find()?.let(::swipeUp); false } }
    return find()!!
}

/** A finger's swipe up the nearest parent of [view] that scrolls further down, given to its window. */
private fun swipeUp(view: View) {
    val scroller = generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.canScrollVertically(1) } ?: return
    val at = IntArray(2).also { scroller.getLocationInWindow(it) }
    drag(scroller.rootView, at[0] + scroller.width / 2f, at[1] + scroller.height * 0.8f, at[1] + scroller.height * 0.2f)
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

/** A finger's drag on [window] from [x], [fromY] to [toX], [toY] in ten moves. */
fun drag(window: View, x: Float, fromY: Float, toY: Float, toX: Float = x) {
    val start = android.os.SystemClock.uptimeMillis()
    (0..10).forEach { step ->
        val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 10 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + step * 20L, action, x + (toX - x) * step / 10, fromY + (toY - fromY) * step / 10, 0))
    }
}

/** [code] typed on [pin]'s pad, a key at a time. */
fun typePin(pin: app.payment.AbstractCbCodeScreen, code: String) = code.forEach {
    listOf(pin.key, pin.keyButton1, pin.keyButton2, pin.keyButton3, pin.keyButton4, pin.keyButton5, pin.keyButton6, pin.keyButton7)[it - '0'].view.onTap!!()
    repeat(8) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
}

/**
 * The app started with a saved session, its payment set up from the cards tab's payment page (the onboarding, the
 * PIN 1357, the wallet's consumer enrolled), then started again: the app as a user who pays with it finds it.
 */
fun launchAppWithPayment(): ActivityController<RootActivity> {
    fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    fun top() = SKRootStack.screens.last()
    saveSession()
    val first = launchApp()
    val tabs = top() as app.dashboard.MainScreen
    tabs.sections.selectTab(tabs.cardsSection)
    idle()
    val tab = (tabs.cardsSection.screen as app.tabbar.TabStackScreen).stack.currentScreen() as app.mycards.PaymentBarcodeController
    (cardPager(tab).pages[1].screen as app.mycards.MyCardInfoWithPaymentScreen)
        .cardDetailsView.view.onTapAddCard()
    idle()
    val onboarding = top() as app.payment.PaymentOnboardingScreen
    onboarding.nextButton.view.onTap!!()
    onboarding.activateButton.view.onTap!!()
    idle()
    // its validate reads the user's phone, which comes from the stub API
    val setup = SKRootStack.screens.filterIsInstance<app.payment.CardSetupScreen>().single()
    waitUntil { setup.phoneInput.input.text != null }
    setup.validateButton.view.onTap!!()
    idle()
    waitUntil { top() is app.payment.AbstractCbCodeScreen }
    val pin = top() as app.payment.AbstractCbCodeScreen
    typePin(pin, "1357")
    typePin(pin, "1357")
    waitUntil { SKRootStack.screens.any { it is app.payment.AddCbEnrollScreen } }
    val enroll = SKRootStack.screens.filterIsInstance<app.payment.AddCbEnrollScreen>().single()
    waitUntil { enroll.submitAction.view.hidden == false }
    first.pause().stop().destroy()
    SKRootStack.replaceStack(emptyList())
    return launchApp()
}

/** The cards tab's card page's pager, once its two pages have come with the card's infos from the stub API. */
fun cardPager(tab: app.mycards.PaymentBarcodeController) = (tab.itemList.pages[0].screen as app.mycards.MyCardInfoViewModel).pager.also { pager ->
    waitUntil { pager.pages.size >= 2 }
}

/** ML Kit started as the app's process starts it (its libraries' init provider, which Robolectric doesn't run): once a JVM, its context being static. */
fun startMlKit() {
    try {
        com.google.mlkit.common.sdkinternal.MlKitContext.getInstance()
    } catch (notYet: IllegalStateException) {
        Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider::class.java, "fr.valtavik.fidelite.mlkitinitprovider")
    }
}

/**
 * The device: a back camera, which the user lets the app use; ML Kit started as the app's process starts it. CameraX
 * keeps one provider a process, set up on the camera list that an earlier test's device had: it starts again on this one.
 */
fun backCamera(context: Context) {
    val back = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
    shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", back)
    shadowOf(context.applicationContext as Application).grantPermissions(Manifest.permission.CAMERA)
    startMlKit()
    val shutdown = ProcessCameraProvider.shutdown()
    waitUntil { shutdown.isDone }
    val camera = ProcessCameraProvider.getInstance(context.applicationContext)
    waitUntil { camera.isDone }
}
