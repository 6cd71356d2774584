/*
 * Binds a TransactionSubtitleItem to its TextPairBinding within the activity and optional
 * fragment, adding nothing to ViewBinder.
 */
package transactions.ui

import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding
import components.HostActivity
import components.ViewBinder

class TransactionSubtitleViewHolder(
    proxy: TransactionSubtitleItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TextPairBinding
) : ViewBinder<TextPairBinding>(proxy, activity, fragment, binding)
