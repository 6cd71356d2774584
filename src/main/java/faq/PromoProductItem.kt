/*
 * Describes one checkbox product row on the FAQ promo screen. inflate creates the view and
 * attaches it, and bindContent wraps the binding in a PromoItemViewHolder and fills it from the
 * constructor values.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ProductItemBinding
import fr.valtavik.fidelite.R

/**
 * Product row of the FAQ promo screen: a checkbox with the product's label, price and quantity.
 */
class PromoProductItem(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
    label: String,
    private val price: String,
    private val quantity: String,
) : BaseDelegate(), PromoProductContract {

    private val label: String = label

    override fun getLayoutId(): Int = R.layout.faq_promo_product_item
    override fun bindView(view: View): ProductItemBinding {
        return ProductItemBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): Any {
        val view = inflater.inflate(R.layout.faq_promo_product_item, container, false)
        // The row is added to the container here because inflate was called with attachToRoot
        // false.
        container.addView(view)

        return ProductItemBinding.bind(view).also {
            it.root.tag = this.hashCode()
        }
    }

    override fun bindContent(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<ProductItemBinding> {
        return PromoItemViewHolder(this, activity, fragment, binding as ProductItemBinding).also {
            val view = it.binding
            // The listener is set before isChecked, so a true initial state also reaches
            // onCheckedChange once during binding.
            view.checkBoxProduct.setOnCheckedChangeListener(CheckedChangeListener2(onCheckedChange))
            view.checkBoxProduct.isChecked = checked
            view.tvLabel.text = label
            view.tvPrice.text = price
            view.tvQuantity.text = quantity


        }
    }

}
