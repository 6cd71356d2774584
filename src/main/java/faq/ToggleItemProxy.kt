/*
 * A checkbox row on faq_promo_products_all_ticket_item: bindHolder wraps the binding in a
 * FaqFidBindingItem, shows label and checked, and forwards user toggles to onToggle.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.CheckBoxItemBinding
import fr.valtavik.fidelite.R

class ToggleItemProxy(
    val label: String,
    onToggle: BooleanForwarder,
    val checked: Boolean
) : BaseDelegate(), ToggleItemContract {

    /**
     * The BooleanForwarder argument is kept under the function type it satisfies.
     */
    val onToggle: (Boolean) -> Unit = onToggle

    override val layoutId = R.layout.faq_promo_products_all_ticket_item

    override fun viewFromView(view: View): Any {
        return CheckBoxItemBinding.bind(view)
    }

    override fun bindHolder(hostActivity: HostActivity, hostFragment: Fragment?, value: Any): ViewBinder<*> {
        val binding = value as CheckBoxItemBinding
        val holder = FaqFidBindingItem(this, hostActivity, hostFragment, binding)
        val current = holder.binding
        val binding2 = current as CheckBoxItemBinding
        // Removing the listener before setting isChecked keeps any listener already on the
        // checkbox from firing for this programmatic state change.
        binding2.checkBox.setOnCheckedChangeListener(null)
        binding2.checkBox.isChecked = checked
        binding2.tvLabel.setText(label)
        // Attached only after the state is set, so onToggle hears user changes, not the bind
        // itself.
        binding2.checkBox.setOnCheckedChangeListener(FaqCheckedChangeListener(onToggle))
        return holder
    }

    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): Any {
        val view = layoutInflater.inflate(R.layout.faq_promo_products_all_ticket_item, viewGroup, false)
        viewGroup.addView(view)
        val binding = CheckBoxItemBinding.bind(view)
        val tag = hashCode()
        binding.root.setTag(tag)
        return binding
    }
}
