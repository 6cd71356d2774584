/*
 * Shows a row with a single activate-option button. fillView wires the button's tap to the
 * constructor callback. inflateInto inflates the row, adds it to the parent and tags its root with
 * this object's hashCode.
 */
package app.fidelity.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ActivateOptionBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.view.extensions.setDebouncedClick as setOnTapListener

class DematDisabledItem(private val onTapActivateOption: () -> Unit) : BaseDelegate<ActivateOptionBinding>(), ItemsScope, UpdateHolder {

    override val layoutRes = R.layout.demat_disabled_item


    override fun fillView(activity: HostActivity, fragment: Fragment?, binding: ActivateOptionBinding): ViewBinder<ActivateOptionBinding> {
        val holder = DematDisabledHolder(this, activity, fragment, binding)
        // The tap goes through the debounced-click helper with the same true and 500L arguments as
        // the card's buttons.
        holder.binding.btnActivateOption.setOnTapListener(onTapActivateOption, true, 500L)
        return holder
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): ActivateOptionBinding {
        val view = inflater.inflate(R.layout.demat_disabled_item, parent, false)
        parent.addView(view)
        return ActivateOptionBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
    }

    override fun createBinding(v: View) = ActivateOptionBinding.bind(v)
}
