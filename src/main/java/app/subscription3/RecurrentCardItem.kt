/*
 * Presents a list row holding an on/off switch, inflating the recurrent card layout and binding it
 * to an ItemRowBinding. Binding first binds the inner switch item into the layout's switch and
 * keeps the result among the row's sub-views. It then observes the enabled and visible holders,
 * with callbacks that set the switch's clickability and the row's visibility.
 */
package app.subscription3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SwitchCardBinding
import app.ui2.SwitchItem
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class RecurrentCardItem(private val switchOnOff: SwitchItem) : BaseDelegate(), ToggleState {

    /** The card whose switch tells [onToggle] each change, starting off. */
    constructor(onToggle: (Boolean) -> Unit) : this(SwitchItem(onToggle, false))

    /**
     * Holders that isEnabled and isVisible delegate to and that bind observes, created with true
     * and false respectively.
     */
    private val isEnabledData = a_2(true)
    private val isVisibleData = a_2(false)

    override var isEnabled: Boolean by isEnabledData
    override var isVisible: Boolean by isVisibleData

    override val layoutRes: Int = R.layout.subscription_recurrent_card

    /**
     * Expects a SwitchCardBinding; any other binding throws ClassCastException at this cast.
     */
    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        binding as SwitchCardBinding
        val c6 = ItemRowBinding(this, activity, fragment, binding)
        val c4 = binding.switchOnOff
        val c5 = switchOnOff.bindToView(activity, fragment, c4)
        c6.subViews().add(c5)

        val c7 = PaymentOptionBinding(c6)
        // Each holder gets its own callback: the enabled one sets the switch's isEnabled, and the
        // visible one sets the root to VISIBLE or GONE.
        c6.observe(isEnabledData, c7)
        val c8 = ThreeButtonsSwitchBinding(c6)
        c6.observe(isVisibleData, c8)
        return c6
    }

    /**
     * Inflates unattached, then adds the view to group itself and tags the root with this item's
     * hash code.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any {
        val inflate = inflater.inflate(R.layout.subscription_recurrent_card, group, false)
        group.addView(inflate)
        val invoke = SwitchCardBinding.bind(inflate)
        invoke.root.setTag(hashCode())
        return invoke
    }


    override fun unbind() {
        switchOnOff.javaClass
    }

    /**
     * Binds a view that is already inflated, adding it to no parent, unlike inflate.
     */
    override fun bindingFromView(view: View): Any {
        return SwitchCardBinding.bind(view)
    }
}

/** The payment options card's name for it. */
typealias RecurrentCardProxy = RecurrentCardItem

/** The recurrent card row's built view, on its binding. */
class ItemRowBinding(
    proxy: RecurrentCardItem,
    activity: tech.skot.core.components.SKActivity,
    fragment: Fragment?,
    binding: SwitchCardBinding,
) : tech.skot.core.components.SKComponentView<SwitchCardBinding>(proxy, activity, fragment, binding)

/** Turns the row's switch on or off for taps as the row is enabled. */
class PaymentOptionBinding(private val row: ItemRowBinding) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        row.binding.switchOnOff.isEnabled = enabled
    }
}

/** Shows or hides the row. */
class ThreeButtonsSwitchBinding(private val row: ItemRowBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden row takes no layout space.
        row.binding.rootView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
