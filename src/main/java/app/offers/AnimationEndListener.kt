package app.offers

import android.animation.ValueAnimator

class AnimationEndListener(
    private val callback: () -> Unit
) : ValueAnimator.AnimatorUpdateListener {     // Callback when animation progress hits 100%

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        // This fires when value×100 truncates to 100, meaning 1.0 up to just under 1.01. A
        // non-Float value throws.
        if (animatedValue != null && (animatedValue as Float * 100).toInt() == 100) {
            // Animation finished, run callback, once: the animation's later plays have their own
            valueAnimator.removeUpdateListener(this)
            callback.invoke()
        }
    }
}
