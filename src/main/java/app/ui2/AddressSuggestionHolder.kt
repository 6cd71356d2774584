package app.ui2

import androidx.fragment.app.Fragment
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.AddressBinding

/**
 * View holder pairing an AddressSuggestionItem with its AddressBinding.
 */
class AddressSuggestionHolder(
    proxy: AddressSuggestionItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: AddressBinding
) : ViewBinder<AddressBinding>(proxy, activity, fragment, binding)
