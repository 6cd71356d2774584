/*
 * Describes one how-it-works entry as a screen proxy. It inflates how_it_works_item into a
 * FaqBinding2. On bind it creates a HowItWorksItemView and fills that view's txtFaq text from the
 * faq spans passed in at construction. Both public inflate overloads go through the three-argument
 * inflate, which tags the root view with this proxy's hash code.
 */
package app.sponsorship

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.FaqBinding2
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.SKSpan as DateValue
import spans.setSpans
import java.util.ArrayList

class HowItWorksScreen(override val visibilityListener: VisibilityListener, private val faq: ArrayList<DateValue>) :
    BasePresenter<FaqBinding2>(), ChallengeState {

    override val layoutId: Int = R.layout.how_it_works_item

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    /**
     * There is nothing to release: the proxy holds only the listener and the span list.
     */
    override fun onRemove() {}

    override fun bind(
        activity: HostActivity,
        fragment: Fragment,
        binding: FaqBinding2
    ) = HowItWorksItemView(this, activity, fragment, binding).apply {
        binding.txtFaq.setSpans(faq)
    }

    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FaqBinding2 {
        // The view is inflated with attachToParent false, so the parent only supplies layout
        // params and the view is added by hand below. When attachToParent is true, parent must be
        // non-null or the !! throws.
        val view = layoutInflater.inflate(R.layout.how_it_works_item, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = FaqBinding2.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(layoutInflater: LayoutInflater): FaqBinding2 =
        inflate(layoutInflater, null, false)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): FaqBinding2 =
        inflate(layoutInflater, parent, true)

    override fun bindingOf(view: View): FaqBinding2 = FaqBinding2.bind(view)

}
