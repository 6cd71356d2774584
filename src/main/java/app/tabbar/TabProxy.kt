package app.tabbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import core.BaseDelegate
import core.HostActivity
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKTabContentVC
import tech.skot.core.components.bindTo

/**
 * The tab bar's view: the current tab's screen above a row of the tabs' views. With [equalWidths]
 * each tab takes an equal share of the row.
 */
class TabProxy(
    private val content: SKTabContentVC,
    private val tabs: List<TabViewProxy>,
    private val equalWidths: Boolean,
) : BaseDelegate() {

    override fun inflate(inflater: LayoutInflater): Any = LinearLayout(inflater.context).apply {
        orientation = LinearLayout.VERTICAL
        addView(FrameLayout(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any =
        inflate(inflater).also { parent.addView(it as View) }

    override fun bindView(view: View): Any = view

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): TabViewHolder {
        val root = binding as LinearLayout
        val holder = TabViewHolder(this, activity, fragment, root)
        holder.binders += content.bindTo(activity, fragment, root.getChildAt(0))
        val row = root.getChildAt(1) as LinearLayout
        val inflater = LayoutInflater.from(root.context)
        tabs.forEach { tab ->
            val tabBinding = tab.inflateView(inflater, row)
            if (equalWidths) SKComponentView.rootOf(tabBinding!!).layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            holder.binders += tab.bindTo(activity, fragment, tabBinding)
        }
        return holder
    }
}
