package app.dashboard.product

import androidx.fragment.app.Fragment

import app.ui.binding.FideliteOverviewBinding

import cs.BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity

/**
 * The proxy is passed as the view model's source and also returned as its presenter.
 */
class DashboardDelegate(override val proxy: DashboardProxy, activity: HostActivity, fragment: Fragment?, binding: FideliteOverviewBinding):BasePriceViewModel<FideliteOverviewBinding>(proxy, activity, fragment, binding){
	override fun presenter(): BasePresenter {
		return proxy
	}
}

/** The dashboard's view proxy, under the name that its view gives it. */
typealias DashboardProxy = DashboardScreen2
