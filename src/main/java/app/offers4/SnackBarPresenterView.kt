/*
 * View model over a ScanCardBinding2 that starts a ResetColorTimer as soon as it is built, so the
 * action bar turns dark_rose twelve seconds later.
 */
package app.offers4

import androidx.fragment.app.Fragment
import app.ui.binding.ScanCardBinding2
import core.BasePriceViewModel
import core.HostActivity
import tech.skot.core.components.presented.SKSnackBarView

class SnackBarPresenterView(override val proxy: PaymentView,
							activity: HostActivity,
							fragment: Fragment?,
							binding: ScanCardBinding2,
							view: SKSnackBarView?) :
	BasePriceViewModel<ScanCardBinding2>(proxy, activity, fragment, binding) {

	init {
		ResetColorTimer(binding, this).start()
	}

	override fun getPresenter() = proxy

}
