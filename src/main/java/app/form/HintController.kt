package app.form

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows or hides the hint of [inputLayout] ([FocusValidationListener]) by fading its colour in or
 * out; [isAnimating] holds while a fade runs, and [HintAnimationListener] clears it at its end.
 */
class HintController(private val inputLayout: TextInputLayout) {
    var isAnimating = false

    private val shownColor = inputLayout.defaultHintTextColor?.defaultColor ?: Color.GRAY

    fun showHint() = fadeTo(shownColor)

    fun hideHint() = fadeTo(Color.TRANSPARENT)

    private fun fadeTo(color: Int) {
        val current = inputLayout.defaultHintTextColor?.defaultColor ?: shownColor
        if (current == color) return
        isAnimating = true
        ValueAnimator.ofArgb(current, color).apply {
            addUpdateListener { inputLayout.defaultHintTextColor = ColorStateList.valueOf(it.animatedValue as Int) }
            addListener(HintAnimationListener(this@HintController))
            start()
        }
    }
}
