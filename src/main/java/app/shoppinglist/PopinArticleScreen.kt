/*
 * Presents an article pop-in: it owns five child components, inflates the popin_article_screen
 * layout into a CartItemBinding, and builds a PopinArticleScreen2 that binds each child to its
 * part of that binding. The framework first inflates through inflate or inflateBinding, then
 * passes the binding to createScreen or createComponent, which both cast it and call bindScreen.
 * Besides binding the children, bindScreen shows articleName as the title and wires the close
 * button to onTapClose. dispose releases the five child presenters.
 */
package app.shoppinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.buttons.ActionButton
import app.components.BasePresenter
import app.components.BasePriceViewModel
import app.components.HostActivity
import app.components.LoaderPresenter
import app.components.ViewBinder
import app.components.VisibilityListener
import app.ui.binding.CartItemBinding
import app.ui2.CasinoFieldVC
import app.ui2.ComboFieldItem
import app.views.setOnTap
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class PopinArticleScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val deleteButton: ActionButton,
    private val loader: LoaderPresenter,
    private val quantity: CasinoFieldVC,
    private val rayCombo: ComboFieldItem,
    private val validButton: ActionButton,
    private val articleName: String,
    private val onTapClose: () -> Unit,
    ) : ShoppingListRoute, BasePresenter() {

    @get:JvmName("skLayoutId") override val layoutId = R.layout.popin_article_screen

    override fun dispose() {
        deleteButton.dispose()
        loader.dispose()
        quantity.dispose()
        rayCombo.dispose()
        validButton.dispose()
    }

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    /**
     * Each child's bindTo returns its view, which is kept in the new screen view's views list. The
     * loader's part is a nested binding, so its root view is passed instead.
     */
    public fun bindScreen(
        hostActivity: HostActivity,
        parentFragment: Fragment?,
        binding: CartItemBinding,
    ): PopinArticleScreen2 =
        PopinArticleScreen2(
            this,
            hostActivity,
            parentFragment,
            binding,
        ).apply {
            views.add(deleteButton.bindTo(hostActivity, parentFragment, binding.deleteButton))
            views.add(loader.bindTo(hostActivity, parentFragment, binding.loader.root))
            views.add(quantity.bindTo(hostActivity, parentFragment, binding.quantity))
            views.add(rayCombo.bindTo(hostActivity, parentFragment, binding.rayCombo))
            views.add(validButton.bindTo(hostActivity, parentFragment, binding.validButton))

            binding.txtArticleTitle.text = articleName
            binding.btnClose.setOnTap(onTapClose, true, 500L)
        }

    public fun inflateAndBind(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): CartItemBinding {
        // Inflating with attachToParent false returns the layout root itself, so it can be bound,
        // while the parent still supplies layout params. With attachToParent true the parent must
        // be non-null, or the !! throws NullPointerException.
        val view = inflater.inflate(layoutId, parent, false)
        if (attachToParent) parent!!.addView(view)

        // The root is tagged with the proxy's hash code, not the binding's.
        return CartItemBinding.bind(view).apply {
            root.tag = this@PopinArticleScreen.hashCode()
        }
    }

    /**
     * Any binding other than a CartItemBinding throws ClassCastException here, and createComponent
     * below does the same.
     */
    override fun createScreen(activity: HostActivity, parentFragment: Fragment?, binding: ViewBinding): BasePriceViewModel<*> {
        return bindScreen(activity, parentFragment, binding as CartItemBinding)
    }

    override fun createComponent(activity: HostActivity, parentFragment: Fragment?, binding: Any): ViewBinder<*> {
        return bindScreen(activity, parentFragment, binding as CartItemBinding)
    }

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    /** Hides the keyboard, before the delete and save actions do their work, which then closes the popin. */
    fun onBack() = hideKeyboard()

    /**
     * Inflates with no parent and without attaching, so the caller must place the view.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return inflateAndBind(layoutInflater, null, false)
    }

    /**
     * Binds an existing view without setting its tag, unlike inflateAndBind.
     */
    override fun bindingOf(view: View): Any {
        return CartItemBinding.bind(view)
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

/** The view of an article's pop-in ([PopinArticleScreen]): holds its binding and the views of the components inside. */
class PopinArticleScreen2(
    proxy: PopinArticleScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CartItemBinding,
) : tech.skot.core.components.SKScreenView<CartItemBinding>(proxy, activity, fragment, binding)
