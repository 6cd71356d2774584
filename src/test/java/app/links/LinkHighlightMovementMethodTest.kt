package app.links

import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkHighlightMovementMethodTest {

    @Test
    fun aTapOnALinkGivesItsUrlToTheListenerThatHandlesIt() {
        val text = SpannableString("open the offers")
        var spanClicks = 0
        text.setSpan(object : URLSpan("https://example.test/offers") {
            override fun onClick(widget: View) { spanClicks++ }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = TextView(RuntimeEnvironment.getApplication())
        view.layoutParams = ViewGroup.LayoutParams(800, 200)
        val method = LinkHighlightMovementMethod()
        val urls = mutableListOf<String>()
        method.listener = LinkHighlightMovementMethod.LinkClickCallback { urls += it; true }
        view.movementMethod = method
        view.setText(text, TextView.BufferType.SPANNABLE)
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 800, 200)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.onTouchEvent(MotionEvent.obtain(t, t, action, 5f, 5f, 0))
        }
        assertEquals(listOf("https://example.test/offers"), urls)
        assertEquals(0, spanClicks)
    }
}
