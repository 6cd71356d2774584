/*
 * Binds the product review layout to its proxy, activity and optional fragment, with no behaviour
 * of its own.
 */
package productreview

import androidx.fragment.app.Fragment
import app.ui.binding.ReviewBinding
import components.HostActivity
import components.ViewBinder

class ProductReviewView(proxy: ProductReviewVC, activity: HostActivity, fragment: Fragment?, binding: ReviewBinding) : ViewBinder<ReviewBinding>(proxy, activity, fragment, binding)
