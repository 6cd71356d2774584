/*
 * A list item for the no_voucher_item layout, whose root is a LinearLayout; it holds no data of
 * its own. inflateView inflates and attaches the layout, and createBinding wraps an existing item
 * view. Both produce a LinearLayoutBinding, which createHolder turns into a NoVoucherViewBinder.
 */
package app.fidelity.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.LinearLayoutBinding
import fr.valtavik.fidelite.R

class NoVoucherItem() : BaseDelegate(), ItemsScope, ItemsHolder {

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<LinearLayoutBinding> {
        // The binding must be the LinearLayoutBinding made by inflateView or createBinding, or
        // this cast fails.
        val holder = NoVoucherViewBinder(
            this, activity, fragment, (binding as LinearLayoutBinding)
        )

        return holder
    }

    override val layoutId: Int? = R.layout.no_voucher_item
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
        // attachToRoot is false, so the inflated root is added to container explicitly on the next
        // line.
        val rootView = inflater!!.inflate(R.layout.no_voucher_item, container, false)
        container!!.addView(rootView)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        val rootViewBinding = LinearLayoutBinding((rootView as LinearLayout))
        rootView.setTag(hashCode())
        return rootViewBinding
    }

    override fun createBinding(itemView: View): Any {
        return LinearLayoutBinding(itemView as LinearLayout)
    }

}
