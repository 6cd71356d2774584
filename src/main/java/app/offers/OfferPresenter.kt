package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.LabelGridBinding
import components.HostActivity
import components.ViewBinder

// View binder for the label grid layout
class OfferPresenter(
    proxy: OfferLabelsBinder,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LabelGridBinding,
) : ViewBinder<LabelGridBinding>(
    proxy,
    activity,
    fragment,
    binding
)
