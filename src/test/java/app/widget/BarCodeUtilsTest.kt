package app.widget

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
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
}
