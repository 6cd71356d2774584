package app.loginsignup

import androidx.fragment.app.Fragment
import app.screen.BasePriceViewModel
import app.screen.HostActivity
import app.ui.binding.ConfirmDialogBinding

/** The create-account confirmation's view, on its layout; its presenter is the CreateAccountScreen that built it. */
class CreateAccountView(
    proxy: CreateAccountScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ConfirmDialogBinding
) : BasePriceViewModel<ConfirmDialogBinding>(proxy, activity, fragment, binding)
