package app.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import app.ui2.ChipSection
import com.google.android.material.chip.Chip
import tech.skot.core.view.Color
import fr.valtavik.fidelite.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prompt.ImageWithFallback
import prompt.PromptConfig
import style.DrawableRef
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // A tap confirms; a long press cancels without confirming, and the tap comes back afterwards.
    @Test
    fun longPressCancelsInsteadOfConfirming() {
        val calls = mutableListOf<String>()
        val view = View(activity)
        ViewUtils.run { view.setLongPressListener(PromptConfig({ calls += "confirm" }, { calls += "cancel" }, 4)) }
        view.performClick()
        fun touch(action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))
        touch(MotionEvent.ACTION_DOWN)
        idle(3000)
        touch(MotionEvent.ACTION_UP)
        view.performClick()
        idle(600)
        view.performClick()
        assertEquals(listOf("confirm", "cancel", "confirm"), calls)
    }

    // An image without a url shows its fallback icon.
    @Test
    fun loadImageFallsBackToIcon() {
        val image = ImageView(activity)
        activity.setContentView(image)
        ViewUtils.loadImage(image, ImageWithFallback(null, DrawableRef(R.drawable.atom_icon_delete)))
        idle()
        assertEquals(R.drawable.atom_icon_delete, shadowOf(image.drawable).createdFromResId)
    }

    // A chip shows its item's label, colour and icon, and hides without one.
    @Test
    fun bindChipShowsItemOrHides() {
        val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val chip = Chip(context)
        ChipBinder.bindChip(context, chip, ChipSection.Chip(DrawableRef(R.drawable.atom_icon_delete), "-20 %", Color(R.color.watermelon)))
        assertEquals("-20 %", chip.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.watermelon), chip.chipBackgroundColor!!.defaultColor)
        assertEquals(R.drawable.atom_icon_delete, shadowOf(chip.chipIcon).createdFromResId)
        ChipBinder.bindChip(context, chip, null)
        assertEquals(View.GONE, chip.visibility)
    }

    // A tap on a link of an html text runs the text's action, whatever the link's url.
    @Test
    fun htmlTextLinkRunsAction() {
        val view = TextView(activity).apply { layoutParams = ViewGroup.LayoutParams(400, 100) }
        var taps = 0
        HtmlTextBinder.setHtmlText(view, "<a href=\"https://example.test/cgu\">CGU</a>") { taps++ }
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 100)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.onTouchEvent(MotionEvent.obtain(t, t, action, 1f, 1f, 0))
        }
        assertEquals(1, taps)
    }

    // The slider's value bubble draws its text centred on the shape's middle column, in the given
    // colour and the app's bold font.
    @Test
    fun centeredTextShapeDrawsTextInTheMiddle() {
        val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        CenteredTextShape(android.graphics.Color.RED, 100, activity, "42").draw(canvas, Paint())
        val drawn = shadowOf(canvas).getDrawnTextEvent(0)
        assertEquals(listOf("42", 50f, Paint.Align.CENTER, android.graphics.Color.RED), listOf(drawn.text, drawn.x, drawn.paint.textAlign, drawn.paint.color))
        assertEquals(true, drawn.paint.typeface != null)
    }
}
