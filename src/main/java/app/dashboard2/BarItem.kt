/*
 * A single bar drawn from three constructor values: tint colour, height as a percent, and whether
 * the empty marker shows. inflate adds the layout to the parent itself and returns a
 * BarEmptyBinding. bind expects that same binding type, wraps it in a BarHolder and applies the
 * three values.
 */
package app.dashboard2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import app.core.applyTint
import app.ui.binding.BarEmptyBinding
import app.widget.setVisible
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import fr.valtavik.fidelite.R
import style.ColorTier

class BarItem(
    val color: ColorTier,
    val percent: Float,
    val emptyVisible: Boolean
) : BaseDelegate(), SwitchStateC {
    override val layoutId: Int
        get() = R.layout.dashboard_bar_component



    /**
     * attachToRoot is false and addView follows, so the view is added exactly once. The returned
     * binding is what bind later casts to BarEmptyBinding.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        // NB : on insere directement
        val v = inflater.inflate(R.layout.dashboard_bar_component, parent, false)
        parent.addView(v)
        val barEmptyBinding = BarEmptyBinding.bind(v)
        // The root is tagged with this item's hashCode.
        barEmptyBinding.rootView.tag = hashCode()

        return barEmptyBinding
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        val holder = BarHolder(this, activity, fragment, binding as BarEmptyBinding)

        holder.binding.bar.apply {
            this.applyTint(holder.proxy.color)
        }

        val set = ConstraintSet()
        // Cloning first keeps every other constraint of the root; only the bar's height fraction is
        // changed.
        set.clone(holder.binding.rootView)
        // heightPercent is a 0–1 fraction while percent is on a 0–100 scale, so percent 40f
        // becomes a bar 0.4 of the root's height.
        set.getConstraint( holder.binding.bar.id).layout.heightPercent=holder.proxy.percent/100
        set.applyTo(holder.binding.rootView)

        holder.binding.emptyView.setVisible(holder.proxy.emptyVisible)
        return holder
    }

    // Wraps an already inflated view in its binding
    override fun createBinding(view: View): Any = BarEmptyBinding.bind(view)

}
