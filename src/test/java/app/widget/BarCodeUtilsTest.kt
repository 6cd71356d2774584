package app.widget

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import android.graphics.drawable.BitmapDrawable
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.fidelity.items.BarCodeSheetItem
import app.fidelity.items.ItemsViewModelState
import app.fidelity.items.VoucherCard
import app.fidelity.items.VoucherCardModel
import app.fidelity.items.VoucherCardView
import app.mycards.PaymentBarcodeController
import app.network.startStubApi
import app.tabbar.TabStackScreen
import app.ui.binding.BarCodeBinding
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The barcode is drawn at the layout's size once it is laid out, as EAN when the check digit holds.
@RunWith(RobolectricTestRunner::class)
class BarCodeUtilsTest {
    private fun draw(code: String): Bitmap {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = LinearLayout(activity)
        activity.setContentView(layout, ViewGroup.LayoutParams(200, 40))
        var bitmap: Bitmap? = null
        BarCodeUtils.showBarCode(layout, code) { bitmap = it }
        shadowOf(Looper.getMainLooper()).idle()
        return bitmap!!
    }

    private fun bars(bitmap: Bitmap) = (0 until bitmap.width).map { bitmap.getPixel(it, 20) == android.graphics.Color.BLACK }

    private fun expected(code: String, format: BarcodeFormat) =
        MultiFormatWriter().encode(code, format, 200, 40).let { m -> (0 until 200).map { m[it, 20] } }

    @Test
    fun drawsEanOrCode128ByCheckDigit() {
        val ean = draw("4006381333931")
        assertEquals(200 to 40, ean.width to ean.height)
        assertEquals(expected("4006381333931", BarcodeFormat.EAN_13), bars(ean))
        // A wrong check digit is drawn as Code 128.
        assertEquals(expected("4006381333932", BarcodeFormat.CODE_128), bars(draw("4006381333932")))
    }

    /** From the app's start with a saved session: the cards tab's voucher shows its barcode, drawn on its sheet. */
    @Test
    fun aVouchersBarcodeIsDrawnOnItsSheet() {
        val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
        saveSession()
        val activity = launchApp()
        fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        try {
            val tabs = SKRootStack.screens.last() as MainScreen
            tabs.sections.selectTab(tabs.cardsSection)
            idle()
            val vouchers = ((tabs.cardsSection.screen as TabStackScreen).stack.currentScreen() as PaymentBarcodeController).paymentModel
            repeat(100) { if (vouchers.vouchersList.items.none { it is VoucherCard }) { Thread.sleep(50); idle() } }
            val card = vouchers.vouchersList.items.filterIsInstance<VoucherCard>().single()
            ((card.createBodyNode() as VoucherCardModel).viewState.buttons as VoucherCardView.ButtonState.ActionButton).onTap()
            // the barcode's help comes first the first time
            repeat(100) { if (vouchers.voucherDetail.view.state == null) { Thread.sleep(50); idle() } }
            vouchers.voucherDetail.view.state!!.mainButton!!.action!!()
            idle()
            val sheet = (vouchers.voucherCode.shownScreen as ItemsViewModelState).store as BarCodeSheetItem
            assertTrue((sheet.shownView!!.binding as BarCodeBinding).ivBarCode.drawable is BitmapDrawable)
        } finally {
            runBlocking { activity.pause().stop().destroy(); CacheDefaults.database().clear(); server.stop() }
        }
    }
}
