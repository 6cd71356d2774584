package app.offers4

import android.view.ViewTreeObserver
import app.ui.binding.HomeBinding
import app.widget.ViewUtils

/**
 * Fades in the gradient as the scroll view moves down and hides it at the top.
 */
class ScrollAlphaListener(private val binding: HomeBinding) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val scrollY = binding.nestedScrollView.scrollY.toFloat()
        val gradientView = binding.gradientView
        // Alpha is the scroll offset as a share of the gradient's height, e.g. 60 over 120 gives
        // 0.5; past the height it exceeds 1.
        val alpha = scrollY / gradientView.measuredHeight
        if (binding.nestedScrollView.scrollY == 0) {
            ViewUtils.setVisible(binding.gradientView, false)
        } else {
            ViewUtils.setVisible(binding.gradientView, true)
            binding.gradientView.alpha = alpha
        }
    }
}
