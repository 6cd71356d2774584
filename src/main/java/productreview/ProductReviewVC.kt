/*
 * Holds the product review's hidden flag and click callback, and binds each to a renderer when the
 * view is created. The flag starts as true, so the review stays hidden until setHidden(false) is
 * called. Inflation adds the product_review layout to the parent and tags its root with this
 * object's hash code.
 */
package productreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ReviewBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class ProductReviewVC : BaseDelegate<ReviewBinding>(), ProductReviewDelegate {

    /**
     * Writes through the delegated hidden_ property to hiddenLD, which createView has the
     * visibility renderer observe.
     */
    fun setHidden(hidden: Boolean) {
        hidden_ = hidden
    }

    override val layoutId: Int? = R.layout.product_review
    override fun createView(activity: HostActivity, fragment: Fragment?, binding: ReviewBinding): ViewBinder<ReviewBinding> {
        val view = ProductReviewView(this, activity, fragment, binding)
        view.observe(hiddenLD, ProductReviewVisibilityRenderer(view))
        view.observe(reviewClick, ProductReviewClickRenderer(view))
        return view
    }

    override fun inflateInParent(inflater: LayoutInflater, group: ViewGroup): ReviewBinding {
        val view = inflater.inflate(R.layout.product_review, group, false)
        group.addView(view)
        val binding = ReviewBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindingOf(view: View): ReviewBinding = ReviewBinding.bind(view)

    override fun saveState() {
        throw NullPointerException()
    }

    private val hiddenLD = a_2(true)
    private var hidden_ by hiddenLD
    private val reviewClick = a_2<(() -> Unit)?>(null)
}
