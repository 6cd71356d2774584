/*
 * Builds one row of a quantity choice list: a checkbox row whose label is the quantity, checked
 * when selected, with an optional separator and a tap forwarded to onTap. createView inflates,
 * attaches and tags the view, bindHolder fills it, and wrapBinding rebinds an existing view.
 */
package ellavio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CheckboxRowBinding
import app.checkout.BaseDelegate
import app.checkout.HostActivity
import app.checkout.ViewBinder
import fr.valtavik.fidelite.R
import views.setDebouncedClick
import views.setVisible

class ModifyQuantityItem(
        val quantity: Int,
        val onTap: () -> Unit,
        val selected: Boolean,
        val showSeparator: Boolean,
) : BaseDelegate(), BasketView {
    override val layoutRes: Int = R.layout.modify_quantity_item

    override fun bindHolder(
            activity: HostActivity,
            fragment: Fragment?,
            binding: Any,
    ): ViewBinder<*> = ModifyQuantityHolder(this, activity, fragment, binding as CheckboxRowBinding).apply {
        this.binding.checkBox.isChecked = selected
        this.binding.root.setDebouncedClick(onTap, true, 500L)
        // The Int is turned into a String so that it is set as text and not read as a resource id;
        // quantity 3 reads "3".
        this.binding.label.setText(quantity.toString())
        this.binding.separator.setVisible(showSeparator)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): Any {
        val itemView = inflater.inflate(layoutRes, container, false)
        container.addView(itemView)
        // Only views made here get the hashCode tag, not views rebound through wrapBinding.
        return CheckboxRowBinding.bind(itemView).also { it.root.setTag(hashCode()) }
    }

    override fun wrapBinding(view: View): Any = CheckboxRowBinding.bind(view)
}
