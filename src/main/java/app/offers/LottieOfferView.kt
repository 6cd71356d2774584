/*
 * View model for a Lottie dialog that strikes through the bottom text when built and plays a frame
 * range of the animation with an end callback. The proxy screen serves as its presenter.
 */
package app.offers

import android.animation.ValueAnimator
import androidx.fragment.app.Fragment
import app.core.TextViewUtils
import app.logging.Logger2
import app.screen.BasePresenter
import app.screen.BasePriceViewModel
import app.screen.HostActivity
import app.ui.binding.LotoDialogBinding

class LottieOfferView(
    override val proxy: SpinWheelScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LotoDialogBinding
) : BasePriceViewModel<LotoDialogBinding>(proxy, activity, fragment, binding) {

    internal val logger = Logger2("OfferTypeLZoomView")

    var state = 0

    init {
        TextViewUtils.setStrikeThrough(binding.textViewBottomBottom, true)
    }

    /**
     * Plays from startFrame to endFrame once by default. Setting loop repeats without end, and
     * adding pingPong runs the range forward and back, so loop and pingPong from 40 give 40 to 317
     * and back, over and over.
     */
    fun playAnimation(
        startFrame: Int,
        endFrame: Int = 317,
        loop: Boolean = false,
        pingPong: Boolean = false,
        action: () -> Unit
    ) {
        // Range, repeat mode and count are set before playAnimation so that this run uses them.
        binding.lottieAnimation.setMinAndMaxFrame(startFrame, endFrame)
        binding.lottieAnimation.setRepeatMode(if (pingPong) ValueAnimator.REVERSE else ValueAnimator.RESTART)
        binding.lottieAnimation.setRepeatCount(if (loop) ValueAnimator.INFINITE else 0)
        binding.lottieAnimation.playAnimation()
        binding.lottieAnimation.addAnimatorUpdateListener(AnimationEndListener(action))
    }


    /** [playAnimation] from [startFrame] with its defaults: to frame 317, once. */
    fun playAnimationWithDefaults(startFrame: Int, action: () -> Unit) = playAnimation(startFrame, action = action)

    override fun getPresenter(): BasePresenter {
        return proxy
    }
}
