package pelberia

import androidx.fragment.app.Fragment
import app.navigation.HostActivity
import app.navigation.ViewBinder
import app.ui.binding.CancelDialogBinding

/** The view of the popin that asks to cancel the Scan Express basket (PopinCancelBasketScreen). */
internal class PopinCancelBasketHolder(
    proxy: PopinCancelBasketScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CancelDialogBinding,
) : ViewBinder<CancelDialogBinding>(proxy, activity, fragment, binding)
