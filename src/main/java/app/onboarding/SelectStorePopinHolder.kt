/*
 * Holds the SelectStoreBinding that FavoriteStorePopin.createPopin binds its select-store button
 * into.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.SelectStoreBinding

class SelectStorePopinHolder(
    private val popin: FavoriteStorePopin,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SelectStoreBinding
) : BasePriceViewModel<SelectStoreBinding>(popin, activity, fragment, binding) {
    /**
     * Returns the owning FavoriteStorePopin as the base presenter.
     */
    override val presenter: BasePresenter
        get() = popin
}
