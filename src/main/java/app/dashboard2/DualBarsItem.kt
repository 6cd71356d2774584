/*
 * Two BarItems drawn side by side in one layout. inflate adds the dual-bar layout to the parent
 * and tags its root with this item's hashCode. bind wraps the DoubleBarBinding in a
 * DualBarsHolder, binds each bar into its own slot and keeps the two resulting binders in the
 * holder's children.
 */
package app.dashboard2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DoubleBarBinding
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import fr.valtavik.fidelite.R

class DualBarsItem(val firstBar: BarItem, val secondBar: BarItem) : BaseDelegate(),
    SwitchStateD{

    override val layoutId = R.layout.dashboard_dual_bars_component
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        // NB : on insere directement
        val v= inflater.inflate(R.layout.dashboard_dual_bars_component, parent, false)
        parent.addView(v)
        val itemBinding =DoubleBarBinding.bind(v)

        itemBinding.root.tag = hashCode()
        return itemBinding
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        val holder = DualBarsHolder(this,activity, fragment, binding as DoubleBarBinding)

        // firstBar is bound into the binding's firstBar slot and secondBar into secondBar. The
        // children list receives them in that order.
        holder.children.add(holder.proxy.firstBar.bindChild(activity,fragment,holder.binding.firstBar))
        holder.children.add(holder.proxy.secondBar.bindChild(activity,fragment,holder.binding.secondBar))

        return holder
    }

    // Wraps an already inflated view in its binding
    override fun createBinding(view: View): Any = DoubleBarBinding.bind(view)

}
