package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.SeekBarBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentViewProxy

/**
 * The reward offers' progress slider, bound to the slider included in their card and shown by
 * ProgressSliderHolder; the view injector builds it with its circles' colours, its labels and the
 * points along it.
 */
class SeekBarItem(
    val leftCircleColor: Int,
    val rightCircleColor: Int,
    val leftLabel: ArrayList<*>,
    val centerPointsList: ArrayList<*>?,
    val canStrike: Boolean
) : SKComponentViewProxy<SeekBarBinding>(), OfferSectionO {

    /** Whether the slider is enabled, as its offer's state sets it. */
    val enabledLD = tech.skot.view.live.a_2(true)

    override fun setEnabled(enabled: Boolean) {
        enabledLD.value = enabled
    }

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: SeekBarBinding): tech.skot.core.components.SKComponentView<*> =
        ProgressSliderHolder(this, activity, fragment, binding)
}

typealias SeekBarItemView = SeekBarItem
