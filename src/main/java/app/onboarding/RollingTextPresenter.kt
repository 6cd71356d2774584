package app.onboarding

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import app.ui.binding.CounterScreenBinding
import com.yy.mobile.rollingtextview.RollingTextView
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import fr.valtavik.fidelite.R
import com.yy.mobile.rollingtextview.strategy.DefaultCharStrategy
import androidx.core.content.res.ResourcesCompat

/**
 * View model for the counter screen. It configures the rolling counter once, at construction.
 */
class RollingTextPresenter(
    override val proxy: OblaVioScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CounterScreenBinding,
) : BasePriceViewModel<CounterScreenBinding>(proxy, activity, fragment, binding) {

    init {
        // get the new textView object
        val rollingTextView: RollingTextView = binding.counterTv
        // set the animation duration
        rollingTextView.animationDuration = 200L
        // set the char strategy
        rollingTextView.charStrategy = DefaultCharStrategy()
        // add char set
        rollingTextView.addCharOrder("abcdefghijklmnopqrstuvwxyz")
        // Letters and digits are registered as separate orders, so each rolls within its own
        // sequence.
        rollingTextView.addCharOrder("0123456789")

        //set up typeface, same as TextView.setTypeface .
        val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.quicksand_bold)
        // getFont may return null, and the value is passed on unchanged.
        rollingTextView.typeface = typeface

    }

    /**
     * Returns the owning screen presenter.
     */
    override val presenter: BasePresenter get() = proxy
}
