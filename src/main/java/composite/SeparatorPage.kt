/*
 * Component that shows a separator: it inflates the separator layout into a parent, wraps the view
 * in a DividerBinding and creates a SeparatorHolder for it.
 */
package composite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.DividerBinding
import core.BaseDelegate
import core.HostActivity
import fr.valtavik.fidelite.R

class SeparatorPage : BaseDelegate(), ExtendedSource, transaction.TransactionDelegate {
    override val layoutId = R.layout.separator

    override fun inflateView(layoutInflater: LayoutInflater, group: ViewGroup): ViewBinding {
        val view = layoutInflater.inflate(R.layout.separator, group, false)
        // The view is always added here.
        group.addView(view)
        // The same view is passed as both DividerBinding arguments, and the root is tagged with
        // this page's hash code.
        return DividerBinding(view, view).apply { root.setTag(this@SeparatorPage.hashCode()) }
    }

    override fun bindView(view: View) = DividerBinding(view, view)

    /**
     * binding must be a DividerBinding; any other type fails the cast.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any) = SeparatorHolder(this, activity, fragment, binding as DividerBinding)
}
