package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.ClipButtonBinding as OfferTypeTBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView

/** The view of an offer of type T (OfferTypeTItem). */
class OfferTypeTBinder(
    proxy: OfferTypeTItem,
    activity: SKActivity,
    fragment: Fragment?,
    binding: OfferTypeTBinding
) : SKComponentView<OfferTypeTBinding>(proxy, activity, fragment, binding)
