/*
 * A labelled switch row wrapping a SwitchItem, whose binder is bound to the layout's switch view
 * and kept among the holder's binders. The whole row is clickable with a debounced onTap, and its
 * visibility follows the visibility value, which setVisible writes. getSelectionState hands out
 * the wrapped switch for the SelectionView contract.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SwitchBinding
import tech.skot.core.components.bindTo
import tech.skot.view.extensions.setDebouncedClick
import tech.skot.view.extensions.setVisible
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import app.items.BaseDelegate
import viewcore.HostActivity
import viewcore.ViewBinder

class SwitchFieldItem(val switchOnOff : SwitchItem, val label : String, val onTap : () -> Unit) : BaseDelegate<SwitchBinding>(), SelectionView {

    /**
     * Starts visible; setVisible writes this observed value, so changing it shows or hides the
     * bound root.
     */
    private val visibility = a_2(true)

    /** [switchOnOff], under the name that the trip's debug screen reads it by. */
    val switchView: SwitchItem get() = switchOnOff

    private var visibleValue: Boolean by visibility

    override fun getSelectionState(): SwitchItem = switchOnOff

    override fun setVisible(visible: Boolean) {
        visibleValue = visible
    }

    override val layoutId: Int = R.layout.casino_preference_switch_field

    override fun createHolder(
        activity: HostActivity,
        parentFragment: Fragment?,
        binding: SwitchBinding
    ): ViewBinder<SwitchBinding> {
        // The label is set once here and is not observed, unlike visibility.
        return ConstraintLayoutComponent(this, activity, parentFragment, binding ).also{
            it.binders.add(switchOnOff.bindTo(activity, parentFragment, binding.switchOnOff))
            binding.labelText.setText(label)
            // Clicks anywhere on the root, not only on the switch, call onTap, with 500 ms passed
            // to setDebouncedClick as the debounce interval.
            binding.root.setDebouncedClick(onTap, true, 500L)
            it.observe(visibility) { visible ->
                binding.root.setVisible(visible)
            }
        }
    }

    /**
     * Inflated with attachToRoot false, then added to group here, so the view is added once.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup): SwitchBinding {
        val view = inflater.inflate(R.layout.casino_preference_switch_field, group, false)
        group.addView(view)
        val binding = SwitchBinding.bind(view)
        // The root is tagged with the owning item
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds an existing view without adding or tagging it.
     */
    override fun bindView(view: View): SwitchBinding {
        return SwitchBinding.bind(view)
    }

    override fun onDestroy() {

    }

}
