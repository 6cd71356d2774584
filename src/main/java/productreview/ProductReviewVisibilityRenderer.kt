/*
 * Hides the review root with GONE when the observed flag is true, so it takes no layout space.
 */
package productreview

import android.view.View

class ProductReviewVisibilityRenderer(val view: ProductReviewView) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val hidden = p1 as Boolean
        view.binding.root.setVisibility(if(hidden) View.GONE else View.VISIBLE)
    }
}
