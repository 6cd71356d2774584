/*
 * Binds a Material switch to an observable checked state. setChecked and isChecked write
 * checkedLD, and the observer pushes the value to the switch. Changes on the switch go to the
 * listener built from onValueChange.
 */
package app.ui2

import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import com.google.android.material.switchmaterial.SwitchMaterial
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

/** Material switch with an observable checked state, reporting changes to [onValueChange]. */
class SwitchItem(
    private val onValueChange: (Boolean) -> Unit,
    isChecked: Boolean,
) : BaseDelegate(), CheckableView {

    /**
     * Holds the checked state that setChecked and isChecked write and that createHolder observes.
     */
    internal val checkedLD = a_2(isChecked)

    override fun setChecked(checked: Boolean) {
        checkedLD.value = checked
    }

    /** The checked state, as the trip's debug screen reads and sets it. */
    var isChecked: Boolean
        get() = checkedLD.value
        /**
         * Named updateChecked for Java callers, and it goes through setChecked.
         */
        @JvmName("updateChecked") set(value) = setChecked(value)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        return SwitchViewHolder(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = binding as SwitchMaterial
        ).apply {
            binding.setOnCheckedChangeListener(CheckedChangeListener(onValueChange))
            observe(checkedLD, CheckedObserver(this))
        }
    }

    override fun onDestroy() {
        throw NullPointerException()
    }

    override val layoutId: Int = R.layout.casino_switch

    /**
     * The layout root is the switch itself, so the view serves as its own binding.
     */
    override fun bindView(view: View): Any = view
}
