/*
 * Footer delegate of the promos list: it carries no data, only a click handler that buildHolder
 * sets on the root of its ImageLabelsBinding2. inflateBinding inflates, attaches and tags a new
 * root, and bindView binds an existing view.
 */
package promos

import actions.FooterTapAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import app.ui.binding.ImageLabelsBinding2
import fr.valtavik.fidelite.R
import app.widget.ViewUtils

class MesPromosFooter(tap: FooterTapAction) : BaseDelegate(), FidelityCardRoute {

    private val onTap: () -> Unit = tap
    override val layoutId: Int = R.layout.mes_promos_footer

    override fun buildHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        // binding must be an ImageLabelsBinding2, or the cast throws ClassCastException.
        return MesPromosFooterHolder(this, activity, fragment, binding as ImageLabelsBinding2).apply {
            ViewUtils.setOnClick(binding.root, onTap, true, 500L)
        }
    }


    override fun inflateBinding(inflater: LayoutInflater, vg: ViewGroup): Any {
        // attachToRoot false returns the inflated view rather than vg, which
        // ImageLabelsBinding2.bind needs; addView attaches it afterwards.
        return inflater.inflate(layoutId, vg, false).apply {
            vg.addView(this)
        }.run {
            ImageLabelsBinding2.bind(this)
        }.apply {
            // the item's hash code tags the inflated root
            root.tag = this@MesPromosFooter.hashCode()
        }
    }

    override fun bindView(view: View): Any {
        return ImageLabelsBinding2.bind(view)
    }
}
