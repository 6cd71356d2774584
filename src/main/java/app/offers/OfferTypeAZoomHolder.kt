package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.ButtonPanelBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView

/** The view of an offer of type T's buttons panel (OfferTypeTDelegate). */
class OfferTypeAZoomHolder(
    proxy: OfferTypeTDelegate,
    activity: SKActivity,
    fragment: Fragment?,
    binding: ButtonPanelBinding
) : SKComponentView<ButtonPanelBinding>(proxy, activity, fragment, binding)
