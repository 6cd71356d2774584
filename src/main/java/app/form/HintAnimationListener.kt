package app.form

import android.animation.Animator

/**
 * An AnimatorListener that clears the controller's animating flag once the hint animation ends.
 */
class HintAnimationListener( private val controller: HintController ) : Animator.AnimatorListener {
    /**
     * Notify the controller when the animation has ended
     */
    override fun onAnimationEnd( animation: Animator ) {
        // Cancelling an Animator also triggers onAnimationEnd, so this one callback resets the
        // flag for both outcomes.
        controller.isAnimating = false
    }

    /**
     * Unused
     */
    override fun onAnimationRepeat( animation: Animator ) {}

    /**
     * Unused
     */
    override fun onAnimationCancel( animation: Animator ) {}

    /**
     * Unused
     */
    override fun onAnimationStart( animation: Animator ) {}
}
