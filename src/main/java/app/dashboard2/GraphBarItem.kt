/*
 * A bar graph with two horizontal threshold lines. Its bars and legends content are bound into
 * their own slots of the layout. The pair of VerticalLegends lives in verticalLegends, built by
 * a_2 from initialLegends. bind observes that value to place the two guidelines and write their
 * labels. setVerticalLegends replaces the pair, and the observer then redraws the bound holder.
 */
package app.dashboard2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.LevelsBinding
import component.BaseDelegate
import component.ContentFactory
import component.HostActivity
import component.ViewBinder
import app.dashboard2.VerticalLegendChart.VerticalLegend
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class GraphBarItem(private val bars : ContentFactory, private val legends: ContentFactory, initialLegends : Pair<VerticalLegend, VerticalLegend>) : BaseDelegate(), VerticalLegendChart {



    private val verticalLegends = a_2(initialLegends)

    override val layoutId = R.layout.dashboard_graph_bar_component
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        // NB : on insere directement
        val v = inflater.inflate(R.layout.dashboard_graph_bar_component, parent, false)
        parent.addView(v)
        val itemBinding = LevelsBinding.bind(v)
        itemBinding.rootView.tag = hashCode()
        return itemBinding
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        val holder = GraphBarHolder(this, activity,fragment, binding as LevelsBinding)

        // Bars are bound into the bars slot first, then legends into the legends slot. The
        // children list receives both binders in that order.
        holder.children.add(
            bars.bindChild(activity,fragment,holder.binding.bars)
        )
        holder.children.add(
            legends.bindChild(activity,fragment,holder.binding.legends)
        )


        // On each pair, both guidelines and both palier texts are rewritten together.
        holder.observe(verticalLegends){
            holder.binding.apply {
                // Guideline percent counts down from the top, so a legend at 25 percent is placed
                // at 0.75, a quarter of the height up from the bottom.
                guideline1.setGuidelinePercent(1f-it.first.percent/100)
                guideline2.setGuidelinePercent(1f-it.second.percent/100)
                palier1.text =  it.first.text
                palier2.text =  it.second.text
            }
        }

        return holder
    }

    override fun release() {

    }

    override fun setVerticalLegends(value: Pair<VerticalLegend, VerticalLegend>) = verticalLegends.setValue(value)

    // Wraps an already inflated view in its binding
    override fun createBinding(view: View): Any = LevelsBinding.bind(view)


}
