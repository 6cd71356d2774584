package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.MentorCodeBinding as OfferTypeAZoomBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView

/** The view of an offer of type A's zoom (OfferTypeAZoomItem). */
class OfferTypeAZoomBinder(
    proxy: OfferTypeAZoomItem,
    activity: SKActivity,
    fragment: Fragment?,
    binding: OfferTypeAZoomBinding
) : SKComponentView<OfferTypeAZoomBinding>(proxy, activity, fragment, binding)
