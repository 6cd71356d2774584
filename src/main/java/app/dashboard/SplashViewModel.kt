/*
 * Shows a Lottie splash animation and reports when it ends. createView casts the binding to
 * LottieBinding, attaches a listener that runs onAnimationEnd, and observes a boolean that shows
 * or hides the animation. setScrollEnabled is the only writer of that boolean, through the
 * delegated displayAnimation. Enabling it shows the animation on the launch colour, and disabling
 * it hides the animation and clears the background.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.StyleUtils
import app.ui.binding.LottieBinding
import components.BasePresenter
import components.HostActivity
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import style.ColorTier
import tech.skot.view.live.a_2
import app.checkout.ViewUtils

class SplashViewModel(
    override val visibilityListener: VisibilityListener,
    private val onAnimationEnd: () -> Unit
) : BasePresenter(), ScrollableView {

    private val displayAnimationData = a_2(false)
    /**
     * Reads and writes go through displayAnimationData as the property delegate, whose value
     * starts as false.
     */
    private var displayAnimation by displayAnimationData

    override fun createView(hostActivity: HostActivity, fragment: Fragment?, binding: Any): ProxyFragmentModel {
        // Any binding other than LottieBinding throws ClassCastException here.
        val splashScreen = binding as LottieBinding
        val view = ProxyFragmentModel(this, hostActivity, fragment, splashScreen)
        val animationListener = AnimationEndListener(onAnimationEnd)
        // A new listener is added on each createView call, and each one calls onAnimationEnd.
        splashScreen.lottieAnimation.addAnimatorListener(animationListener)
        view.observe(displayAnimationData) { isVisible ->
            ViewUtils.setVisible(splashScreen.lottieAnimation, isVisible)
            if (isVisible)
            {
                splashScreen.root.setBackgroundColor(StyleUtils.resolveColor(ColorTier(R.color.launch_125), hostActivity))
            }
            else
            {
                splashScreen.root.background = null
            }
        }
        return view
    }

    override val activityClass = BaseActivity::class.java

    override val layoutId = R.layout.splash_screen

    override fun onDestroy() {

    }

    override fun inflateBinding(inflater: LayoutInflater) = inflateSplashBinding(inflater, null, attach = false)

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup) = inflateSplashBinding(inflater, container, attach = true)
    override fun bindView(view: View) = LottieBinding.bind(view)
    fun inflateSplashBinding(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): LottieBinding {
        // Uses the same inflate pattern as the main screen: the inflater never attaches, the view
        // is added to the container only when attach is true, and the root is tagged with this
        // presenter's hash code.
        return inflater.inflate(R.layout.splash_screen, container, false)
            .also {
                if (attach) container?.addView(it)
            }
            .let { LottieBinding.bind(it) }
            .also { it.root.tag = hashCode() }
    }

    override fun setScrollEnabled(enabled: Boolean) {
        displayAnimation = enabled
    }
}
