/*
 * Presents the search suggestion screen in the same way as the article pop-in. It owns seven child
 * components, inflates the search_suggestion_screen layout into a SearchListBinding, and builds a
 * SearchSuggestionScreen2 that binds each child. Inflation goes through inflate or inflateBinding.
 * createScreen and createComponent then cast the binding and call bindScreen. dispose releases all
 * seven children.
 */
package app.shoppinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.articles.SearchDelegate
import app.buttons.ActionButton
import app.components.BasePresenter
import app.components.BasePriceViewModel
import app.components.HostActivity
import app.components.ListSpec
import app.components.LoaderPresenter
import app.components.ViewBinder
import app.components.VisibilityListener
import app.dialog.BottomSheetView
import app.dialog.DialogVC
import app.ui.binding.SearchListBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2

class SearchSuggestionScreenImpl(
    @get:JvmName("skVisibilityListener") override val visibilityListener : VisibilityListener,
    private val bottomSheet : BottomSheetView,
    private val closeButton: ActionButton,
    private val dialog : DialogVC,
    private val list : ListSpec,
    private val loader : LoaderPresenter,
    private val search : SearchDelegate,
    private val snackBar: f_2
    ) : ShoppingDialogHost, BasePresenter() {
    
    @get:JvmName("skLayoutId") override val layoutId = R.layout.search_suggestion_screen

    override fun dispose() {
        bottomSheet.dispose()
        closeButton.dispose()
        dialog.dispose()
        list.dispose()
        loader.dispose()
        search.dispose()
        snackBar.dispose()
    }

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    /**
     * Each bound child view is kept in the screen view's views list. The bottom sheet and dialog
     * get Unit because no view of this binding is theirs. The snack bar binds to the root view,
     * and the loader binds to its nested binding's root.
     */
    public fun bindScreen(
        hostActivity: HostActivity,
        parentFragment: Fragment?,
        binding: SearchListBinding,
    ): SearchSuggestionScreen2 =
        SearchSuggestionScreen2(
            this,
            hostActivity,
            parentFragment,
            binding,
        ).apply {
            views.add(bottomSheet.bindTo(hostActivity, parentFragment, Unit))
            views.add(closeButton.bindTo(hostActivity, parentFragment, binding.closeButton))
            views.add(dialog.bindTo(hostActivity, parentFragment, Unit))
            views.add(list.bindTo(hostActivity, parentFragment, binding.list))
            views.add(loader.bindTo(hostActivity, parentFragment, binding.loader.root))
            views.add(search.bindTo(hostActivity, parentFragment, binding.search))
            views.add(snackBar.bindTo(hostActivity, parentFragment, binding.root))
        }

    public fun inflateAndBind(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): SearchListBinding {
        // With attachToParent false, inflate returns the layout root, which can then be bound, and
        // the parent still supplies layout params. attachToParent true needs a non-null parent, or
        // the !! throws NullPointerException.
        val view = inflater.inflate(layoutId, parent, false)
        if (attachToParent) parent!!.addView(view)

        // The root is tagged with the proxy's hash code, not the binding's.
        return SearchListBinding.bind(view).apply {
            root.tag = this@SearchSuggestionScreenImpl.hashCode()
        }
    }

    /**
     * Any binding other than a SearchListBinding throws ClassCastException here, as it does in
     * createComponent.
     */
    override fun createScreen(activity: HostActivity, parentFragment: Fragment?, binding: ViewBinding): BasePriceViewModel<*> {
        return bindScreen(activity, parentFragment, binding as SearchListBinding)
    }

    override fun createComponent(activity: HostActivity, parentFragment: Fragment?, binding: Any): ViewBinder<*> {
        return bindScreen(activity, parentFragment, binding as SearchListBinding)
    }

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    /**
     * Inflates with no parent and without attaching the view.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return inflateAndBind(layoutInflater, null, false)
    }

    /**
     * Binds an existing view without tagging its root.
     */
    override fun bindingOf(view: View): Any {
        return SearchListBinding.bind(view)
    }

    override fun getLayoutId(): Int? {
        return layoutId
    }

    /**
     * Inflates into the given parent and attaches the view there.
     */
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): Any {
        return inflateAndBind(layoutInflater, parent, true)
    }

}
