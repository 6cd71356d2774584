/*
 * Builds one address suggestion row. inflateView or bindView produces an AddressBinding, and
 * createHolder wraps that binding in an AddressSuggestionHolder and fills it from the item's
 * fields. Address, city, icon and click handler are always applied. The zip code appears only when
 * it is not blank.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.base.BaseDelegate
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.AddressBinding
import app.ui.icons.DrawableRef
import app.widget.ViewUtils
import fr.valtavik.fidelite.R

class AddressSuggestionItem(
    private val address: String,
    private val city: String,
    private val zipCode: String,
    private val onClick: () -> Unit,
    private val icon: DrawableRef
) : BaseDelegate(), ActionType {

    /**
     * Must name the same layout that inflateView inflates.
     */
    override val layoutId = R.layout.casino_address_suggestion_item

    override fun createHolder(
        act: HostActivity,
        frag: Fragment?,
        bind: Any
    ): ViewBinder<*> {
        // The bind argument must be an AddressBinding, or this cast throws a ClassCastException.
        return AddressSuggestionHolder(
            this,
            act,
            frag,
            bind as AddressBinding
        ).apply {
            // Inside this block, bare address, city and zipCode resolve to the binding's views, so
            // the item's own fields need the this@AddressSuggestionItem qualifier.
            with(this.binding as AddressBinding) {
                address.text = this@AddressSuggestionItem.address
                city.text = this@AddressSuggestionItem.city


                addressPoint.setImageResource(icon.resId)
                ViewUtils.setOnClick(root, onClick, true, 500L)

                // Both branches set visibility, so a view previously hidden or shown always
                // matches this item. A zip code of only spaces counts as blank and is hidden.
                if (this@AddressSuggestionItem.zipCode.isNotBlank()) {
                    zipCode.text = this@AddressSuggestionItem.zipCode
                    ViewUtils.setVisible(zipCode, true)
                } else {
                    ViewUtils.setVisible(zipCode, false)
                }
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup): Any {
        // The view is inflated with attachToRoot false and then added to group explicitly, and the
        // binding's root is tagged with this item's hashCode.
        val view = inflater.inflate(R.layout.casino_address_suggestion_item, group, false)
        group.addView(view)
        return AddressBinding.bind(view).also { binding ->
            binding.root.tag = hashCode()
        }
    }

    /**
     * Unlike inflateView, this only wraps an existing view: it adds nothing to a group and sets no
     * tag.
     */
    override fun bindView(view: View): Any = AddressBinding.bind(view)

}
