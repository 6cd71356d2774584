/*
 * A pie chart dashboard component. The values live in a live-data holder, and setting them updates
 * it. Binding a view creates a holder that redraws the chart each time the values change.
 */
package app.dashboard2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.PieChartBinding
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R

class CircularGraphComponent : BaseDelegate(), ValueChart {

    /**
     * Starts empty, so a newly bound chart has no slices until values are set.
     */
    private val valuesLiveData = tech.skot.view.live.a_2<List<ValueChart.Value>>(
        listOf()

    )
    @set:JvmName("setValuesValue") var values by valuesLiveData


    override val layoutId: Int =
        R.layout.dashboard_graph_circular_component


    override fun bindView(view: View): Any {
        return PieChartBinding.bind(view)
    }

    override fun bind(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        return CircularGraphHolder(
            this,
            activity,
            fragment,
            binding = binding as PieChartBinding
        ).apply {
            observe(valuesLiveData) {
                updateChartData(it)
            }
        }
    }

    /**
     * The view is inflated without being attached and then added to the container by hand; its
     * root is tagged with this component's hash code.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
        val view = inflater.inflate(layoutId, container, false)
        container.addView(view)
        val binding = PieChartBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }


    override fun onDestroy() {
        throw NullPointerException()
    }

    override fun setValues(values: List<ValueChart.Value>) {
        this.values = values

    }

}
