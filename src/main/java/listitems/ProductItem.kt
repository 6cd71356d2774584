/*
 * Renders a product row holding a nested nutri-score item, a product image and a name.
 * createHolder casts the binding and builds a ProductHolder. It then has the HiddenIconItem build
 * its own holder over the nested binding and adds that holder to the children list. Last, it loads
 * the image and sets the name. inflate and wrapView both produce the ProductItemBinding3.
 */
package listitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ProductItemBinding3
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import app.ui2.HiddenIconItem
import app.widget.ViewUtils

public class ProductItem(val nutriscore: HiddenIconItem, val productImage: ImageWithFallback, val productName: String) : BaseDelegate(), ProductFactory {

    override val layoutId: Int = R.layout.product_item

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        val itemBinding = binding as ProductItemBinding3
        val holder = ProductHolder(this, activity, fragment, itemBinding)
        // The nested holder is built over the nutriscore sub-binding already inside this row's
        // layout, so no separate view is inflated for it.
        val nutriscoreHolder = this.nutriscore.createChildHolder(activity, fragment, itemBinding.nutriscore)
        holder.children.add(nutriscoreHolder)
        ViewUtils.loadImage(holder.binding.ivProductImage, this.productImage)
        holder.binding.tvProductName.setText(this.productName)
        return holder
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any {
        val view = inflater.inflate(R.layout.product_item, group, false)
        group.addView(view)
        val itemBinding = ProductItemBinding3.bind(view)
        itemBinding.root.setTag(this.hashCode())
        return itemBinding
    }

    override fun wrapView(view: View): Any {
        return ProductItemBinding3.bind(view)
    }
}
