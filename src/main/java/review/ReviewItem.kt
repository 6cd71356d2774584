/*
 * Shows a review card from the review_item layout, whose visibility and title live in two state
 * holders. setHidden and setTitle only update those states. createViewBinder builds the holder,
 * sends a tap on the card root to onTap, and observes both states: visibility through
 * ReviewRootVisibilityObserver, and the title by writing it into the title view.
 */
package review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.FeedbackCardBinding
import app.widget.setOnClick
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class ReviewItem(
    isHidden: Boolean,
    private val onTap: ReviewInformationsFormTitleAction
) : BaseDelegate(),
    ScreenController {

    override val layoutId: Int
        get() = R.layout.review_item

    /**
     * Starts from the constructor's isHidden value, and ReviewRootVisibilityObserver applies each
     * value to the view.
     */
    private val hiddenState = a_2(isHidden)

    override fun setHidden(hidden: Boolean) {
        hiddenState.value = hidden
    }

    private val titleState = a_2("")

    override fun setTitle(title: String) {
        titleState.value = title
    }

    /**
     * The view is added to container by hand, and its root is tagged with this item's hash code.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup): FeedbackCardBinding {
        val v = inflater.inflate(layoutId, container, false)

        container.addView(v)
        return FeedbackCardBinding.bind(v).apply {
            root.tag = this@ReviewItem.hashCode()
        }
    }

    override fun saveState() {
        throw NullPointerException()
    }

    override fun bindView(sectionView: View): FeedbackCardBinding {
        return FeedbackCardBinding.bind(sectionView)
    }

    override fun createViewBinder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<*> {
        binding as FeedbackCardBinding

        return ReviewRootViewHolder(this, activity, fragment, binding).apply {
            // onTap is a () -> Unit, so it can serve directly as the click action.
            this.binder.root.setOnClick(onTap, true, 500L)

            observe(hiddenState, ReviewRootVisibilityObserver(this))
            observe(titleState) {
                this.binder.title.text = it
            }
        }
    }
}

/** The review card's view under the name that the offers screen's view injector gives it. */
typealias ReviewItemViewProxy = ReviewItem
