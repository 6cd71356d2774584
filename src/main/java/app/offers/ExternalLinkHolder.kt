/*
 * Binds a CouponDialogBinding2 under an OpenBrowserOfferView parent and forwards every
 * InputListener call to an ExternalActionsImpl built from the activity and the binding's root
 * view.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.ui.binding.CouponDialogBinding2
import components.HostActivity
import components.ViewBinder

class ExternalLinkHolder(
    parent: OpenBrowserOfferView,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CouponDialogBinding2
) : ViewBinder<CouponDialogBinding2>(parent,activity, fragment, binding), InputListener by ExternalActionsImpl(activity, binding.root)
