/*
 * Delegate for a header row showing a single line of text. createView inflates the header layout
 * as a TextView and wraps it in a SingleTextBinding. bindViewHolder takes that binding, wraps it
 * in a CalbeRixHeaderViewHolder, writes the label and converts the dp top margin to pixels for the
 * host activity.
 */
package app.sessionapi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.StyleUtils
import app.ui.binding.SingleTextBinding
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R
import gs.DpDimen

class CalbeRixHeaderItem(private val label: String, private val topMargin: DpDimen) : BaseDelegate(), SessionHandle {
    override fun getLayoutId(): Int {
        return R.layout.scan_express_buying_vouchers_header_item
    }

    override fun bindViewHolder(activity: HostActivity, fragment: Fragment?, viewHolder: Any?): ViewBinder<*> {
        // This cast only holds for objects produced by createView or createViewHolder; any other
        // holder type throws ClassCastException.
        val binding = viewHolder as SingleTextBinding
        val emptyListHolder = CalbeRixHeaderViewHolder(this, activity, fragment, binding)
        val emptyListBinding = emptyListHolder.binding as SingleTextBinding
        emptyListBinding.label.text = this.label

        val emptyListBinding2 = emptyListHolder.binding as SingleTextBinding
        // This cast requires the label's layout params to be RecyclerView.LayoutParams; any other
        // parent type throws here.
        val lp = emptyListBinding2.label.layoutParams as RecyclerView.LayoutParams
        lp.topMargin = StyleUtils.toPixelSize(this.topMargin, emptyListHolder.activity)
        return emptyListHolder
    }

    override fun createView(inflater: LayoutInflater, viewGroup: ViewGroup?): Any? {
        val rootView = inflater.inflate(R.layout.scan_express_buying_vouchers_header_item, viewGroup, false) as TextView
        // viewGroup must be non-null at this point, or the !! throws.
        viewGroup!!.addView(rootView)
        val singleTextBinding = SingleTextBinding(rootView)
        rootView.tag = this.hashCode()
        return singleTextBinding
    }

    override fun createViewHolder(view: View?): Any? {
        return SingleTextBinding(view as TextView)
    }

}
