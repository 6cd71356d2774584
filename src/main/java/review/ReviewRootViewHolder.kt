/*
 * Binds a ReviewItem to a FeedbackCardBinding whose root ReviewRootVisibilityObserver shows or
 * hides.
 */
package review

import androidx.fragment.app.Fragment
import app.ui.binding.FeedbackCardBinding
import core.HostActivity
import core.ViewBinder

class ReviewRootViewHolder(
    proxy: ReviewItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FeedbackCardBinding,
) : ViewBinder<FeedbackCardBinding>(proxy, activity, fragment, binding)
