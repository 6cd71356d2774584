/*
 * Builds the brand search screen from four child components: a close button, a list, a loader and
 * a search field. bindScreen creates a SearchBrandsView and binds each child to its part of the
 * layout, keeping each binding in the view. clearSearch resets all four children together. The
 * inflate methods create the binding and tag its root with this screen's hash code.
 */
package app.mycards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SearchBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.HostActivity
import components.ListSpec
import components.LoaderPresenter
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.d_2
import widgets.ActionButton
import widgets.SearchField

class SearchBrandsScreen(visibilityListener: VisibilityListener,
                         private val closeButton: ActionButton,
                         private val list: ListSpec,
                         private val loader: LoaderPresenter,
                         private val searchField: SearchField) : BasePresenter<SearchBinding>(), CardScreen {

    override val activityClass = BaseActivity::class.java
    override val layoutId = R.layout.search_brands_screen
    override val visibilityListener: VisibilityListener = visibilityListener

    /**
     * Each emission moves focus to the image view once the screen is bound; see the observer in
     * bindScreen.
     */
    private val submitEvent = d_2<Unit>(0)

    /**
     * Resets the children in this order: close button error, list search, loader, search field
     * initial value.
     */
    override fun clearSearch() {
        closeButton.clearError()
        list.clearSearch()
        loader.remember()
        searchField.sendInitialValue()
    }

    /**
     * Children are bound in order to the close button, list, loader and search field views. The
     * loader gets the root of its included layout, not the include itself.
     */
    override fun bindScreen(activity: HostActivity, fragment: Fragment?, binding: SearchBinding): SearchBrandsView {
        return SearchBrandsView(
            this,
            activity,
            fragment,
            binding
        ).apply {
            bindings.add(
                    closeButton.bind(
                        activity,
                        fragment,
                        binding.closeButton
                    )
            )
            bindings.add(
                    list.bind(
                        activity,
                        fragment,
                        binding.list
                    )
            )
            bindings.add(
                    loader.bind(
                        activity,
                        fragment,
                        binding.loader.root
                    )
            )
            bindings.add(
                    searchField.bind(
                        activity,
                        fragment,
                        binding.searchField
                    )
            )

            // this@apply is the created view, so focus goes to the image view of the bound screen.
            observe(submitEvent){
                this@apply.binding.imageView.requestFocus()
            }
        }
    }

    override fun bindingOf(view: View) = SearchBinding.bind(view)

    override fun inflateInParent(inflater: LayoutInflater, group: ViewGroup?) = inflateBinding(inflater, group, true)

    /**
     * Inflates with no parent, so the view is never attached.
     */
    override fun inflate(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToRoot: Boolean
    ): SearchBinding {
        // Always inflates unattached; when attachToRoot is true the view is added to group by
        // hand, and a null group adds nothing.
        return layoutInflater.inflate(layoutId, group, false).run {
            if (attachToRoot) {
                group?.addView(this)
            }
            SearchBinding.bind(this)
        }.apply {
            // Links the inflated root to this screen instance through its hash code.
            root.setTag(this@SearchBrandsScreen.hashCode())
        }
    }

}
