package app.onboarding

import androidx.fragment.app.Fragment
import app.ui.binding.SubscribeDialogBinding
import screen.BasePriceViewModel
import screen.HostActivity

/**
 * Hands the same presenter to the base class and also exposes it as NewsLetterPopin.
 */
class PopinScreenBinder(
    override val proxy: NewsLetterPopin,
    hostActivity: HostActivity,
    fragment: Fragment?,
    viewBinding: SubscribeDialogBinding
) : BasePriceViewModel<SubscribeDialogBinding>(proxy, hostActivity, fragment, viewBinding)
