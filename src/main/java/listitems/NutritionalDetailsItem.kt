/*
 * List item for the nutritional details row, with its whole root view tappable. It inflates and
 * attaches its layout itself and tags the root with the item's hash code. When a holder is
 * created, it attaches onTap to the root as a debounced click.
 */
package listitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ProductNameBinding
import app.ui.content.BaseDelegate
import app.ui.content.HostActivity
import app.ui.content.ViewBinder
import app.ui.util.setDebouncedClick
import app.dashboard.product.ProductDetailsAction
import fr.valtavik.fidelite.R

class NutritionalDetailsItem(private val onTap: ProductDetailsAction?) : BaseDelegate(), DetailsLayout {
    override val layoutId: Int = R.layout.nutritional_details_item

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): ProductNameBinding {
        val view = inflater.inflate(R.layout.nutritional_details_item, parent, false)
        parent.addView(view)
        return ProductNameBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun bindView(view: View) = ProductNameBinding.bind(view)

    override fun createViewHolder(activity: HostActivity, fragment: Fragment, binding: Any): ViewBinder<*> {
        // The binding arrives untyped, so anything other than a ProductNameBinding throws
        // ClassCastException here.
        val viewBinding = binding as ProductNameBinding
        return NutritionalDetailsItemHolder(this, activity, fragment, viewBinding).apply {
            viewBinding.root.setDebouncedClick(onTap, true, 500L)
        }
    }
}
