/*
 * Hides the holder's root view when invoked with true, shows it on false.
 */
package review

import app.widget.ViewUtils

class ReviewRootVisibilityObserver(
    private val holder: ReviewRootViewHolder,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        ViewUtils.setVisible(holder.binding.root, visible.not())
    }
}
