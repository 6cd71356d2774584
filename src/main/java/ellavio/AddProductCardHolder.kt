package ellavio

import androidx.fragment.app.Fragment
import app.ui.binding.AddProductCardBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView

/**
 * The view of the scanned product card (AddProductCard2); its visibility, promo and border actions
 * reach the card's binding through it.
 */
class AddProductCardHolder(
    proxy: AddProductCard2,
    activity: SKActivity,
    fragment: Fragment?,
    binding: AddProductCardBinding
) : SKComponentView<AddProductCardBinding>(proxy, activity, fragment, binding)

typealias CresResponse = AddProductCardHolder
