/*
 * A text-only chart legend. inflateView adds the legend layout to the parent, tags its root with
 * this item's hashCode and returns a LegendBinding. bind wraps that binding in a SimpleGraphHolder
 * and writes the legend string into it.
 */
package app.dashboard2

import tech.skot.core.components.SKComponentVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.LegendBinding
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import fr.valtavik.fidelite.R

class DashboardLegendItem(private val legend: String) : BaseDelegate(), LegendView {

    override val layoutId = R.layout.dashboard_legend_component

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        // NB on insere directement
        val v = inflater.inflate(R.layout.dashboard_legend_component, parent, false)
        parent.addView(v)

        val dashboardLegendItem = LegendBinding.bind(v)
        dashboardLegendItem.root.tag = hashCode()

        return dashboardLegendItem
    }


    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        // The binding must be the LegendBinding that inflateView or createBinding produced, or the
        // cast throws.
        val holder = SimpleGraphHolder(this, activity, fragment, binding as LegendBinding)


        holder.binding.legend.text = legend

        return holder
    }

    // Wraps an already inflated view in its binding
    override fun createBinding(view: View): Any = LegendBinding.bind(view)
}

/** A chart legend's view contract. */
interface LegendView : SKComponentVC
