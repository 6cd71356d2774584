package app.dashboard

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import app.cache.CacheDefaults
import app.factory.strings
import app.network.startStubApi
import fr.valtavik.fidelite.R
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import tech.skot.core.components.SKRootStack

/**
 * The texts of the tab pages, from the app's start with a saved session on a 360x640 dp phone, against the ground that
 * they stand on: the tabs' pages on the grounds that the app gives them, the tab bar alone on the tab bar's colour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TabPagesReadableTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun root() = activity!!.get().window.decorView

    /** The colour behind [view]: the first background up its parents that shows (a picture's at its middle, a card's or a button's its tint). */
    private fun groundOf(view: View): Int = generateSequence(view) { it.parent as? View }.firstNotNullOf {
        when (val ground = it.background) {
            null -> null
            is ColorDrawable -> ground.color
            is BitmapDrawable -> ground.bitmap.let { picture -> picture.getPixel(picture.width / 2, picture.height / 2) }
            else -> (it as? CardView)?.cardBackgroundColor?.defaultColor ?: it.backgroundTintList?.getColorForState(it.drawableState, 0)
        }?.takeIf { color -> Color.alpha(color) > 0 }
    }

    /** Each of [colours] that [text] is drawn in stands out from its ground by at least 3:1, the least contrast of a readable text. */
    private fun assertReadable(text: TextView, colours: List<Int> = listOf(text.currentTextColor)) = colours.forEach {
        val contrast = ColorUtils.calculateContrast(it, groundOf(text))
        assertTrue("${text.text}: contrast $contrast", contrast >= 3.0)
    }

    @Test
    fun theHomesOfferCardsAllOffersMyTransactionsAndAReceiptsRetentionLineAreReadableAndTheTabBarCarriesItsColour() {
        saveSession()
        activity = launchApp()
        val window = root()
        // the home tab's first offer card: its discount and its title on the card's colour
        waitUntil { window.findViewById<View>(R.id.txt_discount)?.isShown == true }
        val card = generateSequence(window.findViewById<View>(R.id.txt_discount)) { it.parent as? View }.first { it is CardView }
        listOf(R.id.txt_discount, R.id.txt_title).forEach { assertReadable(card.findViewById(it)) }
        // the tab bar on its colour, its selected tab's label told apart from the others'
        assertEquals(activity!!.get().getColor(R.color.tab_bar_color), groundOf(window.findViewById(R.id.tabbar)))
        val (home, account) = listOf(strings.getHome(), strings.getMyAccount()).map { shownView(window, it) as TextView }
        assertNotEquals(home.currentTextColor, account.currentTextColor)
        listOf(home, account).forEach { assertReadable(it) }
        // all offers, opened from the home's header: its title on the header's darkened colour
        touch(swipedTo { window.findViewById<View>(R.id.allOffersHeader) })
        waitUntil { window.findViewById<View>(R.id.offersHeader)?.isShown == true }
        assertReadable(window.findViewById<View>(R.id.offersHeader).findViewById(R.id.txt_title))
        touch(window.findViewById(R.id.btn_back))
        // the account tab, my transactions from its menu, then my receipt of Saint-Étienne Centre, touched as a finger does
        touch(account)
        touch(swipedTo { shownView(window, strings.accountTdcLink) })
        waitUntil { shownView(window, "Saint-étienne Centre") != null }
        // the savings banner above the list: its amount, subtitle and label on the banner's ground
        val banner = shownView(window, strings.defaultSavingLabel())!!.parent as ViewGroup
        (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<TextView>().forEach { assertReadable(it) }
        touch(shownView(window, "Saint-étienne Centre")!!)
        val line = swipedTo { window.findViewById<TextView>(R.id.tvRetention)?.takeIf { it.text.isNotEmpty() } } as TextView
        val colours = (line.text as Spanned).let { text -> text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { it.foregroundColor } }
        assertTrue(activity!!.get().getColor(R.color.secondary_color) in colours)
        assertReadable(line, colours)
    }

    /** The app started with a saved session, the account tab touched, then its sponsorships row. */
    private fun openMySponsorships() {
        saveSession()
        activity = launchApp()
        touch(shownView(root(), strings.getMyAccount())!!)
        touch(swipedTo { shownView(root(), strings.accountParrainagesLink) })
    }

    /** My sponsorships, opened from the account tab: its banner's line on the banner's colour, my code in its colour, the copy button's text, coloured as the code, and the how-it-works line's tappable words, in the theme's link colour. */
    @Test
    fun mySponsorshipsBannerCopyButtonAndHowItWorksLinkReadOnThePage() {
        openMySponsorships()
        waitUntil { root().findViewById<View>(R.id.txt_how_it_works)?.isShown == true }
        listOf(strings.bannerText, "MARIE42").forEach { assertReadable(shownView(root(), it) as TextView) }
        assertReadable(root().findViewById(R.id.copyCode))
        val howItWorks = root().findViewById<TextView>(R.id.txt_how_it_works)
        assertReadable(howItWorks, listOf(howItWorks.linkTextColors.getColorForState(howItWorks.drawableState, 0)))
    }

    /** My sponsorships, swiped to its subscription page: the banner's line reads on the banner's picture. */
    @Test
    fun theSubscriptionSponsorshipBannersLineReadsOnItsPicture() {
        openMySponsorships()
        waitUntil { shownView(root(), strings.mySponsorshipsTitle) != null }
        val pager = root().findViewById<View>(R.id.pager)
        val at = IntArray(2).also { pager.getLocationInWindow(it) }
        val y = at[1] + pager.height / 2f
        drag(pager.rootView, pager.width * 0.9f, y, y, toX = pager.width * 0.1f)
        val line = app.factory.analyticsTracker.subscriptionLabel()
        waitUntil { shownView(root(), line)?.let { it.width > 0 } == true }
        assertReadable(shownView(root(), line) as TextView)
    }
}
