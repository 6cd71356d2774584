package listitems

import androidx.fragment.app.Fragment
import app.ui.binding.ProductItemBinding3
import components.HostActivity
import components.ViewBinder

/**
 * Adds no state; ProductItem fills its views and child holders.
 */
public class ProductHolder(proxy: ProductItem, activity: HostActivity, fragment: Fragment?, binding: ProductItemBinding3) : ViewBinder<ProductItemBinding3>(proxy, activity, fragment, binding) {
}
