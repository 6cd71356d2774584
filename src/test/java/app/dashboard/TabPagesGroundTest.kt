package app.dashboard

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
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.android.swipedTo
import fr.valtavik.fidelite.android.touch
import fr.valtavik.fidelite.android.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import tech.skot.core.components.SKRootStack

/** The tabs' pages stand on the ground that the app gives them, the tab bar on the tab bar's colour, on a 360x640 dp phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TabPagesGroundTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    /** The colour of the first of [view] and its parents that has a background: the ground that [view] is drawn on. */
    private fun groundOf(view: View): Int = generateSequence(view) { it.parent as? View }.first { it.background != null }
        .let { (it as? CardView)?.cardBackgroundColor?.defaultColor ?: (it.background as ColorDrawable).color }

    /** Each of [colours] that [text] is drawn in stands out from its ground by at least 3:1, the least contrast of a readable text. */
    private fun assertReadable(text: TextView, colours: List<Int> = listOf(text.currentTextColor)) = colours.forEach {
        val contrast = ColorUtils.calculateContrast(it, groundOf(text))
        assertTrue("${text.text}: contrast $contrast", contrast >= 3.0)
    }

    @Test
    fun theHomesOfferCardsMyTransactionsAndAReceiptsRetentionLineAreReadableOnTheirGroundAndTheTabBarCarriesItsColour() {
        saveSession()
        activity = launchApp()
        val window = activity!!.get().window.decorView
        // the home tab's first offer card: its discount and its title on the card's colour
        waitUntil { window.findViewById<View>(R.id.txt_discount)?.isShown == true }
        val card = generateSequence(window.findViewById<View>(R.id.txt_discount)) { it.parent as? View }.first { it is CardView }
        listOf(R.id.txt_discount, R.id.txt_title).forEach { assertReadable(card.findViewById(it)) }
        // the account tab, my transactions from its menu, then my receipt of Saint-Étienne Centre, touched as a finger does
        touch(shownView(window, strings.getMyAccount())!!)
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
        assertEquals(activity!!.get().getColor(R.color.tab_bar_color), groundOf(window.findViewById(R.id.tabbar)))
    }
}
