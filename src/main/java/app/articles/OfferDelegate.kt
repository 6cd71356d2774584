/*
 * Wraps an offer card with an add check box and an added label. The card content is bound as a
 * child view, and a tap on the check box calls onTapAdd. Two live values drive the state, and both
 * start false. setSelected writes the added flag, which checks the box and shows the label.
 * setLoading writes the loading flag, which disables the box while it is true.
 */
package app.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ArticleAddedBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import components.ContentFactory
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import views.isVisible
import views.setOnClick

class OfferDelegate(
    private val content: ContentFactory,
    private val onTapAdd: () -> Unit
) : BaseDelegate<ArticleAddedBinding>(), ArticleFilterView {
    private val isAddedLiveData = a_2(false)

    /** While the offer's add or removal runs, its check box takes no tap. */
    private val loadingLiveData = a_2(false)
    /**
     * Reads and writes go through isAddedLiveData, so assigning it reaches the observer registered
     * in createComponent.
     */
    private var isAdded: Boolean by isAddedLiveData
    override val layoutId: Int = R.layout.search_offer_wrapper

    override fun createComponent(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ArticleAddedBinding
    ): ViewBinder<*> {
        val delegate = OfferViewHolder(this, activity, fragment, binding)
        delegate.children += content.bindTo(activity, fragment, binding.content)
        delegate.binding.checkboxArticle.setOnClick(onTapAdd, true, 500L)

        delegate.observe(isAddedLiveData) { newState ->
            delegate.binding.let {
                it.checkboxArticle.isChecked = newState
                it.txtArticleAdded.isVisible(newState)
            }
        }
        // The loading flag is inverted, so loading true gives isEnabled false.
        delegate.observe(loadingLiveData) { loading -> delegate.binding.checkboxArticle.isEnabled = !loading }
        return delegate
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ArticleAddedBinding {
        val view = inflater.inflate(R.layout.search_offer_wrapper, parent, false)
        parent.addView(view)
        val binding = ArticleAddedBinding.bind(view)
        // Tag the root view with this proxy's identity
        binding.root.tag = hashCode()
        return binding
    }

    override fun setSelected(selected: Boolean) {
        // The view changes only through the holder's observer; for example, setSelected(true)
        // checks the box and shows the added label.
        isAdded = selected
    }

    fun setLoading(loading: Boolean) {
        loadingLiveData.value = loading
    }

    override fun bindingFromView(view: View): ArticleAddedBinding {
        return ArticleAddedBinding.bind(view)
    }
}
