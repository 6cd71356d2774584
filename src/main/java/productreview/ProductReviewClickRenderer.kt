/*
 * Sets the review button's click listener from the observed callback, which may be null.
 */
package productreview

class ProductReviewClickRenderer(val view: ProductReviewView) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val reviewClick = p1 as (()->Unit)?
        view.binding.reviewButton.setOnClickListener(ClickDelegate(reviewClick))
    }
}
