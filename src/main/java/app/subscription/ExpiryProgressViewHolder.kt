/*
 * Binds an expiration layout to its status proxy; the time-text and progress callbacks in this
 * package write through its binding.
 */
package app.subscription

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.ExpirationBinding

class ExpiryProgressViewHolder(proxy: SubscriptionStatusProxy,
                       activity: HostActivity,
                       fragment: Fragment?,
                       binding: ExpirationBinding
) : ViewBinder<ExpirationBinding>(proxy, activity, fragment, binding)
