package faq

import androidx.fragment.app.Fragment
import app.ui.binding.CheckBoxPairBinding
import delegates.HostActivity
import delegates.ViewBinder

/**
 * Holder for FaqVerifCheckboxItem, which sets the label and the listener when it creates the holder.
 */
class FaqVerifCheckboxViewHolder(
    proxy: FaqVerifCheckboxItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CheckBoxPairBinding
) : ViewBinder<CheckBoxPairBinding>(proxy, activity, fragment, binding)
