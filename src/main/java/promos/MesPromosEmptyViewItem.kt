/*
 * View side of the empty promos card. setPresenter stores the icon in cardIconData, and
 * buildHolder hands that data with a MesPromosEmptyViewIconBinder to the new holder after setting
 * the tap handler on the root. inflateBinding creates, attaches and tags a new root, while
 * bindView only binds an existing view.
 */
package promos

import app.offers4.ConfigAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import app.ui.binding.FidelityCardBinding
import design.DrawableRef
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import app.widget.ViewUtils

class MesPromosEmptyViewItem(tap: ConfigAction) : BaseDelegate(), FidelityCardView {

    private val onTap: () -> Unit = tap
    /**
     * Holds null until setPresenter stores an icon.
     */
    private val cardIconData = a_2<DrawableRef?>(null)
    private var cardIcon by cardIconData
    override val layoutId: Int = R.layout.mes_promos_empty_view

    override fun setPresenter(PresenterModel: DrawableRef?) {
        cardIcon = PresenterModel
    }

    override fun buildHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        return MesPromosEmptyViewHolder(
            this,
            activity,
            fragment,
            binding as FidelityCardBinding
        ).apply {
            ViewUtils.setOnTap(binding.root, onTap, true, 500L)
            on(cardIconData, MesPromosEmptyViewIconBinder(this))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, vg: ViewGroup): Any {
        // attachToRoot false makes inflate return the new view itself rather than vg, which
        // FidelityCardBinding.bind needs; addView then attaches it.
        return inflater.inflate(layoutId, vg, false).apply {
            vg.addView(this)
        }.run {
            FidelityCardBinding.bind(this)
        }.apply {
            // the item's hash code tags the inflated root
            root.tag = this@MesPromosEmptyViewItem.hashCode()
        }
    }

    override fun bindView(view: View): Any {
        return FidelityCardBinding.bind(view)
    }
}
