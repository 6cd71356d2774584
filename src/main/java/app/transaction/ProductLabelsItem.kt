/*
 * Shows one product row built from precomputed labels. Every value arrives in the constructor, and
 * bind writes them straight into a PriceLabelsBinding, switching the second and third labels, the
 * icon and the separator by whether their values are null or set. inflate builds and attaches a
 * new view and wrap binds an existing one; neither fills any content, so bind must run after them.
 */
package app.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.loadIcon
import app.ui.binding.PriceLabelsBinding
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import gs.DrawableRef
import gs.bindLabels
import us.visible

class ProductLabelsItem(
    private val expenseLabels: List<DateValue>,
    private val secondaryExpenseLabels: List<DateValue>?,
    private val tertiaryLabel: String?,
    private val icon: DrawableRef?,
    private val nameLabel: String,
    private val quantityLabel: String,
    private val showSeparator: Boolean
) : BaseDelegate(), ProductLabelsDelegate {

    override val layoutId: Int? = R.layout.transaction_product_item

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        binding as PriceLabelsBinding
        val holder = ProductItemHolder(this, activity, fragment, binding)
        binding.tvExpenseLabel.bindLabels(expenseLabels)
        binding.tvExpenseLabel2.visible(secondaryExpenseLabels != null)
        // Clearing the text when there are no secondary labels means a view bound before keeps no
        // stale labels.
        if (secondaryExpenseLabels == null) binding.tvExpenseLabel2.text = ""
        else binding.tvExpenseLabel2.bindLabels(secondaryExpenseLabels)

        binding.tvExpenseLabel3.visible(tertiaryLabel != null)
        // A null label also clears the text.
        binding.tvExpenseLabel3.text = tertiaryLabel


        // The image is set to null when there is no icon, for the same reason.
        if (icon == null) {
            binding.icon.setImageDrawable(null)
        } else {
            binding.icon.loadIcon(icon)
        }

        binding.nameLabel.text = nameLabel
        binding.quantityLabel.text = quantityLabel
        binding.separator.visible(showSeparator)
        return holder
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): Any {
        val view = inflater.inflate(R.layout.transaction_product_item, container, false)
        container.addView(view)
        val binding = PriceLabelsBinding.bind(view)
        binding.root.tag = this.hashCode()
        return binding
    }

    override fun wrap(view: View): Any? = PriceLabelsBinding.bind(view)
}
