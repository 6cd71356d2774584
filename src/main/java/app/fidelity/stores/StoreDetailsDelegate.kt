/*
 * View-side object for the store details screen. It wraps the binding through BasePriceViewModel,
 * and its LocationListener2 calls come from ContactActionsImpl, built on the binding root cast to
 * ConstraintLayout. That cast throws if the root is any other type.
 */
package app.fidelity.stores

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.actions.ContactActionsImpl
import app.actions.LocationListener2
import app.ui.binding.StoreDetailBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.BasePriceViewModel
import core.HostActivity

class StoreDetailsDelegate(
    override val proxy: StoreDetailsScreenVC,
    activity: HostActivity,
    fragment: Fragment?,
    binding: StoreDetailBinding
) :
    BasePriceViewModel<StoreDetailBinding>(proxy, activity, fragment, binding), LocationListener2 by ContactActionsImpl(activity, binding.root as ConstraintLayout)
{

    override fun getPresenter(): BasePresenter<*> = proxy
}
