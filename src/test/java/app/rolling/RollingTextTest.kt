package app.rolling

import android.animation.ValueAnimator
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.ui.binding.CounterLayoutBinding
import fr.valtavik.fidelite.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The counter of the paperless-receipts screen rolls each changed digit through the digits between.
@RunWith(RobolectricTestRunner::class)
class RollingTextTest {
    @Test
    fun counterRollsToItsNewValue() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        )
        val counter = CounterLayoutBinding.bind(inflater.inflate(R.layout.no_more_paper_screen, null, false)).counterTv
        counter.animationDuration = 300L
        counter.addCharOrder("0123456789")
        val looper = shadowOf(Looper.getMainLooper())
        counter.text = "18"
        looper.idleFor(Duration.ofSeconds(1))

        counter.text = "21"
        // Lined up on the right: 1 rolls to 2, and 8 rolls through 9 and 0 to 1.
        assertEquals(listOf(listOf('1', '2'), listOf('8', '9', '0', '1')), counter.e.columnChars)
        // Half way, the second column stands on 9.
        RollingAnimationUpdater(counter).onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f).apply { setCurrentFraction(0.5f) })
        assertEquals('9', counter.e.columns[1].currentChar)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("21", String(counter.e.getCurrentChars()))

        // A column with no char left goes when the roll ends.
        counter.text = "5"
        assertEquals(2, counter.e.columns.size)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("5", String(counter.e.getCurrentChars()))
    }
}
