/*
 * Binds a product item view and, once at construction, turns on strike-through for its see-detail
 * button. It adds no other behaviour to the base component.
 */
package zenberix

import androidx.fragment.app.Fragment
import app.core.setStrikeThrough
import app.ui.binding.ProductItemBinding4
import tech.skot.core.components.SKComponentView as AbstractViewComponent
import core.HostActivity

class SeeDetailComponent(proxy: BasketItemScreen, activity: HostActivity, fragment: Fragment?, binding: ProductItemBinding4) : AbstractViewComponent<ProductItemBinding4>(proxy,
    activity,
    fragment,
    binding) {

    init {
        binding.seeDetailBtn.setStrikeThrough(true)
    }
}
