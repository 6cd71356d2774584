package app.dashboard

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import app.cache.CacheDefaults
import app.factory.strings
import app.network.startStubApi
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.drag
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.android.swipedTo
import fr.valtavik.fidelite.android.touch
import fr.valtavik.fidelite.android.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import tech.skot.core.components.SKRootStack

/** The texts of the tab pages, from the app's start with a saved session, against the ground that they stand on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TabPagesReadableTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun root() = activity!!.get().window.decorView

    /** The colour behind [view]: the first background up its parents that shows (a picture's at its middle, a button's its tint). */
    private fun groundOf(view: View): Int = generateSequence(view) { it.parent as? View }.firstNotNullOf {
        when (val ground = it.background) {
            null -> null
            is ColorDrawable -> ground.color
            is BitmapDrawable -> ground.bitmap.let { picture -> picture.getPixel(picture.width / 2, picture.height / 2) }
            else -> it.backgroundTintList?.getColorForState(it.drawableState, 0)
        }?.takeIf { color -> Color.alpha(color) > 0 }
    }

    /** The contrast of [text] drawn on [ground], as WCAG counts it (1 none, 21 black on white). */
    private fun contrast(text: Int, ground: Int): Double {
        val alpha = Color.alpha(text) / 255.0
        fun light(color: Int) = listOf(Color.red(color), Color.green(color), Color.blue(color)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val (red, green, blue) = listOf(Color::red, Color::green, Color::blue).map { (it(text) * alpha + it(ground) * (1 - alpha)).toInt() }
        val drawn = Color.rgb(red, green, blue)
        val (dark, bright) = listOf(light(drawn), light(ground)).sorted()
        return (bright + 0.05) / (dark + 0.05)
    }

    /** The app started with a saved session, the account tab touched, then its sponsorships row. */
    private fun openMySponsorships() {
        saveSession()
        activity = launchApp()
        touch(shownView(root(), strings.getMyAccount())!!)
        touch(swipedTo { shownView(root(), strings.accountParrainagesLink) })
    }

    /** My sponsorships, opened from the account tab: the copy button's text, coloured as the code, reads on the page. */
    @Test
    fun mySponsorshipsCopyButtonReadsOnThePage() {
        openMySponsorships()
        waitUntil { root().findViewById<View>(fr.valtavik.fidelite.R.id.copyCode)?.isShown == true }
        val copy = root().findViewById<TextView>(fr.valtavik.fidelite.R.id.copyCode)
        val contrast = contrast(copy.currentTextColor, groundOf(copy))
        assertTrue("the copy button's contrast on its ground: $contrast", contrast >= 3.0)
    }

    /** My sponsorships' how-it-works line: its tappable words, drawn in the theme's link colour, read on the page. */
    @Test
    fun mySponsorshipsHowItWorksLinkReadsOnThePage() {
        openMySponsorships()
        waitUntil { root().findViewById<View>(fr.valtavik.fidelite.R.id.txt_how_it_works)?.isShown == true }
        val howItWorks = root().findViewById<TextView>(fr.valtavik.fidelite.R.id.txt_how_it_works)
        val contrast = contrast(howItWorks.linkTextColors.getColorForState(howItWorks.drawableState, 0), groundOf(howItWorks))
        assertTrue("the how-it-works link's contrast on its ground: $contrast", contrast >= 3.0)
    }

    /** My sponsorships, swiped to its subscription page: the banner's line reads on the banner's picture. */
    @Test
    fun theSubscriptionSponsorshipBannersLineReadsOnItsPicture() {
        openMySponsorships()
        waitUntil { shownView(root(), strings.mySponsorshipsTitle) != null }
        val pager = root().findViewById<View>(fr.valtavik.fidelite.R.id.pager)
        val at = IntArray(2).also { pager.getLocationInWindow(it) }
        val y = at[1] + pager.height / 2f
        drag(pager.rootView, pager.width * 0.9f, y, y, toX = pager.width * 0.1f)
        val line = app.factory.analyticsTracker.subscriptionLabel()
        waitUntil { shownView(root(), line)?.let { it.width > 0 } == true }
        val info = shownView(root(), line) as TextView
        val contrast = contrast(info.currentTextColor, groundOf(info))
        assertTrue("the banner's line's contrast on its picture: $contrast", contrast >= 3.0)
    }
}
