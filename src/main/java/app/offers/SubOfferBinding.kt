/*
 * Binds a ClipButtonBinding for a SubOfferViewProxy, activity and optional fragment, adding
 * nothing to ViewBinder.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.core.HostActivity
import app.core.ViewBinder
import app.ui.binding.ClipButtonBinding

class SubOfferBinding(proxy: SubOfferViewProxy, activity: HostActivity, fragment: Fragment?, binding: ClipButtonBinding) : ViewBinder<ClipButtonBinding>(proxy, activity, fragment, binding)
