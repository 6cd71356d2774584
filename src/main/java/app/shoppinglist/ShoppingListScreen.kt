/*
 * Presenter for the shopping list screen that inflates its header layout and builds a
 * ShoppingListView2, binding the action bar, dialog, loader, list and search children to parts of
 * that layout. Share requests enter through onCredentials as a body and email pair. They are
 * wrapped and handed to shareEvent, and the observer set in createPresenter passes them on to the
 * view's onCredentials.
 */
package app.shoppinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.DialogVC
import app.articles.SearchDelegate
import app.ui.binding.ShoppingHeaderBinding
import app.ui2.ActionBarVC
import component.BasePresenter
import component.HostActivity
import component.LoaderPresenter
import component.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.d_2

class ShoppingListScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val dialog: DialogVC,
    private val loader: LoaderPresenter,
    private val shoppingList: ShoppingListScreenProxy,
    private val shoppingSearch: SearchDelegate
) : BasePresenter<ShoppingHeaderBinding>(), ShoppingListContract {
    data class ShareShoppingListData(val body: String, val email: String)

    private val shareEvent = d_2<ShareShoppingListData>(0)

    override val activityClass = BaseActivity::class.java
    override val layoutId: Int = R.layout.my_shopping_list_screen

    /**
     * Releases the list and search children.
     */
    override fun release() {
        shoppingList.release()
        shoppingSearch.release()
    }

    override fun getBinding(): ActionBarVC =
        actionBar

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ShoppingHeaderBinding
    ): ShoppingListView2 {
        return ShoppingListView2(this, activity, fragment, binding).apply {
            binders.add(actionBar.createViewBinder(activity, fragment, binding.actionBar))
            // The dialog is bound to no part of the layout, so it gets Unit.
            binders.add(dialog.createViewBinder(activity, fragment, Unit))
            binders.add(loader.createViewBinder(activity, fragment, binding.loader.root))
            binders.add(shoppingList.createViewBinder(activity, fragment, binding.shoppingList))
            binders.add(
                shoppingSearch.createViewBinder(
                    activity,
                    fragment,
                    binding.shoppingSearch
                )
            )
            // Within apply the nearest onCredentials is ShoppingListView2's, so the pair goes to
            // the view rather than back to this presenter.
            observe(shareEvent) { (body, email) -> onCredentials(body, email) }
        }
    }

    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ShoppingHeaderBinding {
        // Inflating detached keeps the returned view as the layout root that bind needs, because
        // with attach set to true inflate would return the parent instead. A null parent skips the
        // add.
        val view = inflater.inflate(R.layout.my_shopping_list_screen, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        return ShoppingHeaderBinding.bind(view).apply {
            // Tag the root with this screen's identity
            root.tag = this@ShoppingListScreen.hashCode()
        }
    }

    override fun inflate(inflater: LayoutInflater): ShoppingHeaderBinding =
        inflateBinding(inflater, null, false)

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup?): ShoppingHeaderBinding =
        inflateBinding(inflater, parent, true)

    /**
     * Binds an already inflated view without adding it to a parent or tagging its root.
     */
    override fun bindView(view: View): ShoppingHeaderBinding = ShoppingHeaderBinding.bind(view)

    /**
     * Wraps the pair for the observer set in createPresenter.
     */
    override fun onCredentials(body: String, email: String) {
        shareEvent.a(ShareShoppingListData(body, email))
    }
}
