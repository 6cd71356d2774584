/*
 * Adapts a lambda to Android's Animator listener: the lambda runs on animation end, and start,
 * cancel and repeat do nothing.
 */
package app.dashboard

import android.animation.Animator

class AnimationEndListener(val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
