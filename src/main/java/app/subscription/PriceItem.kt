/*
 * List delegate for one subscription price row. It inflates and binds the row, nests the promo
 * tag's view, and shows selection through an observable holder. Binding shows a single price for a
 * regular price, or new and old prices with their group visible for a discounted one. The observer
 * then recolours the title and swaps the checkbox icon each time selection changes. Setting
 * isSelected writes through the holder, so a bound row updates without being rebound.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.ProductPriceBinding
import app.utils.ViewUtils
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class PriceItem(
    val promoTag: PromoTagItem,
    val onTap: () -> Unit,
    val price: PriceValue,
    val title: String,
    isSelected: Boolean = false
) : BaseDelegate(), PriceDelegate {

    // Observable holder backing the selection state
    val isSelectedLD = a_2(isSelected)

    /**
     * Reads and writes are delegated to the observable holder, and that holder is what the
     * observer in bind watches.
     */
    override var isSelected: Boolean by isSelectedLD

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<ProductPriceBinding> {
        return PriceViewHolder(this, activity, fragment, binding as ProductPriceBinding).apply {
            // The promo tag's holder becomes a child of this row's holder.
            children.add(promoTag.bindView(activity, fragment, binding.promoTag))
            ViewUtils.setOnClick(binding.root, onTap, true, 500L)
            // A Regular price fills only tvPrice and hides the new-price group. A Discounted price
            // fills the new and old prices and shows the group.
            when (price) {
                is RecurrentPrice.Regular -> {
                    binding.tvPrice.text = price.text
                    ViewUtils.setVisible(binding.newPriceGroup, false)
                }
                is RecurrentPrice.Discounted -> {
                    binding.tvPriceNew.text = price.text
                    binding.tvPriceOld.text = price.oldPrice
                    ViewUtils.setVisible(binding.newPriceGroup, true)
                }
            }
            binding.tvTitle.text = title

            // This fires for the current value and for each later change: a selected row gets
            // watermelon and the added icon, an unselected row grey and the dashed icon.
            observe(isSelectedLD) {
                if (it) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.watermelon))
                    binding.ivIcon.setImageResource(R.drawable.atom_icon_checkbox_round_added)
                } else {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))
                    binding.ivIcon.setImageResource(R.drawable.atom_checkbox_round_off_dash)
                }
            }
        }
    }

    override fun createView(
        layoutInflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ProductPriceBinding {
        val root = layoutInflater.inflate(R.layout.subscription_price_item, parentViewGroup,false)
        // The view is inflated with attach false and then added to the parent explicitly.
        parentViewGroup.addView(root)
        val viewBinding = ProductPriceBinding.bind(root)
        viewBinding.root.tag = hashCode()
        return viewBinding    }

    override fun bindingOf(view: View): ProductPriceBinding {
        return ProductPriceBinding.bind(view)
    }

    override fun getLayoutRes(): Int {
        return R.layout.subscription_price_item
    }
}
