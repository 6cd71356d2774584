package transactiondetail

import android.content.Intent
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.deeplink.asCasinoPrice
import app.factory.strings
import app.network.startStubApi
import app.tabbar.SimpleTabModel
import app.tabbar.TabStackScreen
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import app.transaction.TransactionDetailModel
import app.transaction.TransactionProductItemModel
import transactions.ui.TransactionReceiptItem
import transactions.ui.TransactionReceiptViewModel
import java.io.OutputStream
import java.util.concurrent.TimeUnit

/** My transactions and a receipt, from the app's start with a saved session, through the account tab's menu. */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null
    private lateinit var tabs: MainScreen

    @Before
    fun start() {
        saveSession()
        activity = launchApp()
        tabs = SKRootStack.screens.last() as MainScreen
        (tabs.accountSection.content.view as SimpleTabModel).onTap()
        idle()
    }

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(times: Int = 10) = repeat(times) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Taps the shown view whose text is [text] (or the row holding it), as the user does. */
    private fun tap(text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row = find(activity!!.get().window.decorView) ?: error("no view $text")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle()
    }

    private fun page() = (tabs.accountSection.screen as TabStackScreen).stack.screens.last()

    @Test
    fun theTicketsRowListsMyTransactions() {
        tap(strings.accountTdcLink)
        val screen = page() as MyTransactionsScreen
        repeat(50) { if (screen.list.items.none { it is TransactionReceiptViewModel }) { Thread.sleep(80); idle(1) } }
        assertTrue(screen.list.items.any { it is TransactionReceiptViewModel })
    }

    /** Taps my first receipt in my transactions, and waits for its detail to load. */
    private fun openReceipt(): TransactionDetailScreen {
        tap(strings.accountTdcLink)
        repeat(50) { if ((page() as MyTransactionsScreen).list.items.none { it is TransactionReceiptViewModel }) { Thread.sleep(80); idle(1) } }
        val row = (page() as MyTransactionsScreen).list.items.first { it is TransactionReceiptViewModel }
        (row.view as TransactionReceiptItem).onTap()
        idle()
        val detail = page() as TransactionDetailScreen
        repeat(50) { if (detail.pagedList.items.isEmpty()) { Thread.sleep(80); idle(1) } }
        return detail
    }

    @Test
    fun aTransactionsRowOpensItsReceiptWithItsProducts() {
        val detail = openReceipt()
        assertTrue(detail.pagedList.items.any { it is TransactionDetailModel })
        assertTrue(detail.pagedList.items.count { it is TransactionProductItemModel } >= 2)
    }

    /** Robolectric has no PDF writer: the page draws on a plain canvas, kept with the page's size, and the file holds a PDF header. */
    @Implements(PdfDocument::class)
    class PdfWriter {
        companion object { var page: PdfDocument.PageInfo? = null }

        @Implementation
        fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page = PdfDocument.Page::class.java
            .getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java).apply { isAccessible = true }.newInstance(Canvas(), info.also { page = it })

        @Implementation fun finishPage(page: PdfDocument.Page) {}
        @Implementation fun writeTo(out: OutputStream) = out.write("%PDF-1.4\n".toByteArray())
        @Implementation fun close() {}
    }

    /** The share button, below a phone's window under the receipt's rows, brought into sight by a finger's swipe and touched. */
    @Test
    @Config(shadows = [PdfWriter::class], qualifiers = "w360dp-h640dp-xhdpi")
    fun theReceiptIsSharedAsAPdf() {
        openReceipt()
        fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById(fr.valtavik.fidelite.R.id.shareReceiptBtn) })
        idle()
        val chooser = shadowOf(activity!!.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", shared.type)
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
        // The page drawn into the PDF holds the receipt's products, its total and its payment mode, each row laid out within it.
        val box = activity!!.get().findViewById<ViewGroup>(fr.valtavik.fidelite.R.id.screenshotBox)
        val page = android.graphics.Rect(0, 0, PdfWriter.page!!.pageWidth, PdfWriter.page!!.pageHeight)
        val rows = textsIn(box, box).filter { it.first.isNotEmpty() }
        listOf("Café moulu 250 g", "Pâtes 500 g", 42.3.asCasinoPrice(), "Carte bancaire").forEach { text -> assertTrue("$text not in $rows", rows.any { text in it.first }) }
        rows.forEach { (text, at) -> assertTrue("$text at $at, off the page $page", !at.isEmpty && page.contains(at)) }
        // The box is drawn into the PDF alone: the page shows no second copy of the receipt, nor its room, under the retention line.
        assertFalse(box.isShown)
    }

    /** The texts under [view], each with its bounds in [box]. */
    private fun textsIn(box: ViewGroup, view: View): List<Pair<String, android.graphics.Rect>> = when (view) {
        is TextView -> listOf(view.text.toString() to android.graphics.Rect(0, 0, view.width, view.height).also { box.offsetDescendantRectToMyCoords(view, it) })
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(box, view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The header's date template is split at its "##" mark: the date, the label, then the time, with no mark shown. */
    @Test
    fun aReceiptsHeaderShowsItsDateLabelAndTime() {
        openReceipt()
        val header = activity!!.get().findViewById<TextView>(fr.valtavik.fidelite.R.id.tvDate).text.toString()
        assertTrue(header, Regex("\\S+ \\d\\d mars 2024 ${Regex.escape(strings.labelText())}- \\d\\dh\\d\\d").matches(header))
    }
}
