/*
 * A typed view binder tying a `TransactionReceiptItem2` to its `TransactionCardBinding` inside an
 * activity and optional fragment, with no behavior of its own.
 */
package faq

import androidx.fragment.app.Fragment
import app.core.HostActivity
import app.core.ViewBinder
import app.ui.binding.TransactionCardBinding

class ReceiptViewHolder(
    proxy: TransactionReceiptItem2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TransactionCardBinding
) : ViewBinder<TransactionCardBinding>(proxy, activity, fragment, binding)
