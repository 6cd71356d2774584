package faq

import androidx.fragment.app.Fragment
import app.ui.binding.DateLabelBinding
import delegates.HostActivity
import delegates.ViewBinder

/**
 * Holder for FaqPromoDateClipItem, which binds its dates, labels and subtitles when it creates the holder.
 */
class FaqPromoDateClipViewHolder(
    proxy: FaqPromoDateClipItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: DateLabelBinding
) : ViewBinder<DateLabelBinding>(proxy, activity, fragment, binding)
