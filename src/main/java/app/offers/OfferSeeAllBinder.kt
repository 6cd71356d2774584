package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.OfferSeeAllBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView

/** The view of the offers list's "see all" row (OfferSeeAllItem). */
class OfferSeeAllBinder(
    proxy: OfferSeeAllItem,
    activity: SKActivity,
    fragment: Fragment?,
    binding: OfferSeeAllBinding
) : SKComponentView<OfferSeeAllBinding>(proxy, activity, fragment, binding)
