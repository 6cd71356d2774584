package app.calberix

import androidx.fragment.app.Fragment
import app.brirorix.cardselect.SelectCbCardItem
import app.ui.binding.CalbeRixBinding3 as CalbeRixOnBoardingStoreScreenBinding
import app.ui2.SettingItemVC
import cs.BasePriceViewModel
import cs.HostActivity
import tech.skot.core.components.SKScreenVC

/** Where the store step of the scan-express onboarding stands: the nearest store's section. */
enum class StoreState { IDLE, LOADING, LOADED, NOT_FOUND }

/** What the store step's model sets on its view (CalbeRixOnBoardingView2). */
interface CalbeRixOnBoardingStoreView : SKScreenVC {
    val cardSelectCb: SelectCbCardItem
    val shoppingListItem: SettingItemVC
    var storeState: StoreState
}

/** The store step's view: holds the screen's binding, which its proxy's observers write. */
class CalbeRixOnBoardingStoreScreen(
    proxy: CalbeRixOnBoardingView2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CalbeRixOnBoardingStoreScreenBinding,
) : BasePriceViewModel<CalbeRixOnBoardingStoreScreenBinding>(proxy, activity, fragment, binding)
