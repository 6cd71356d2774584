/*
 * Shows step progress on a bare ProgressBar. setStepCount writes total and setStepIndex writes
 * currentValue. createHolder registers MaxUpdater, ProgressUpdater and ProgressTintUpdater, so
 * these values and the color reach the bar. Both counts start at 0.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import gs.c_2
import tech.skot.core.view.Color
import tech.skot.view.live.a_2
import fr.valtavik.fidelite.R

class ProgressBarVC(
    colorInitial: c_2,
) : BaseDelegate(), StepView {
    override val layoutId: Int? = R.layout.progress_bar
    val color: a_2<Color> = a_2(colorInitial)
    val currentValue: a_2<Int> = a_2(0)
    val total: a_2<Int> = a_2(0)
    /**
     * These delegates let the two setters write currentValue and total directly.
     */
    private var currentProgress: Int by currentValue
    private var maxProgress: Int by total

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<Any> {
        // No generated binding is used here: the bound object is the ProgressBar itself.
        val bar = binding as ProgressBar
        val component = ProgressBarHolder(
            this,
            activity,
            fragment,
            bar
        )

        component.observe(color, ProgressTintUpdater(component))
        component.observe(currentValue, ProgressUpdater(component))
        component.observe(total, MaxUpdater(component))
        return component
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): ProgressBar {
        val view = inflater.inflate(
            R.layout.progress_bar,
            container,
            false
        )
        container.addView(view)
        val casinoProgressBar = view as ProgressBar
        casinoProgressBar.tag = hashCode()
        return casinoProgressBar
    }

    override fun onRemove() {
        throw NullPointerException()
    }

    /**
     * ProgressBar keeps progress within 0..max, so with a count of 4, index 2 fills half the bar
     * and index 6 fills all of it.
     */
    override fun setStepIndex(initIndex: Int) {
        currentProgress = initIndex
    }

    override fun setStepCount(count: Int) {
        maxProgress = count
    }

    override fun bindView(view: View): ProgressBar {
        return view as ProgressBar
    }

}
